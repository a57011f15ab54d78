package com.pribedex.tap.system.authorization;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Servlet filter placeholder for the authorization subsystem.
 */
public final class ContextFilter implements Filter
{

  /**
   * Does nothing; the request is not passed on along the chain.
   * 
   * @see Filter#doFilter(ServletRequest, ServletResponse, FilterChain)
   * @throws IOException
   * @throws ServletException
   */
  public void doFilter(ServletRequest request, ServletResponse response,
      FilterChain chain) throws IOException, ServletException
  {
  }

  /* (non-Javadoc)
   * @see Filter#init(FilterConfig)
   */
  public void init(FilterConfig config)
  {
  }

  /* (non-Javadoc)
   * @see Filter#destroy()
   */
  public void destroy()
  {
  }
}
