/*
 * Renders an entity-relationship diagram of the dbmeta stored in the HTTP session under "dbmeta"
 * and streams it back as a JPEG. Each table label becomes a name in an Ergraph, and each table
 * join becomes a link whose two ends carry weights derived from the join's multiplicity. Paths are
 * then computed and drawn onto an RGB image, which is encoded with the JPEG codec. If the session
 * holds no dbmeta, only the content type is set and no body is written.
 */
package com.pribedex.tap.component.system.dbmeta.servlet;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ITableJoin;
import com.pribedex.tap.tools.Ergraph;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Produces an ER diagram in a JPEG image and returns it through the servlet
 * <br>
 * 
 */
public final class Erjpeg extends HttpServlet
{
    /** The log instance */
    public static Logger logger;
    
    /**
     * Process a POST request
     */
    public void doPost(
        HttpServletRequest request, HttpServletResponse response) 
    	throws IOException, ServletException
    {
        // POST is handled exactly like GET, so both produce the same diagram.
        doGet(request, response); 	
    }
    
    /**
     * Process a GET request
     */
    public void doGet(
        HttpServletRequest request, HttpServletResponse response) 
    	throws IOException, ServletException
    {
		// The logger is a static field assigned on every request, so it stays null until a GET or
		// POST has run.
		logger = Logger.getLogger(Erjpeg.class);
			
		logger.debug("Erjpeg: creating ER Diagram");
		response.setContentType("image/jpeg");
        IDbMetaMgr dbMgr = (IDbMetaMgr)request.getSession().getAttribute("dbmeta");
        if (dbMgr != null) {
            IDbMeta db = dbMgr.getDbMeta();
			Ergraph er = new Ergraph();

			List dbtables = dbMgr.getDbMeta().getAllTables();
			for (int i = 0; i < dbtables.size(); i++)
			{
				er.addname(((IDbTable)dbtables.get(i)).getLabel());
			}
			
			List tableJoinList = db.getTableJoins();
			
			logger.debug("ER Diagram: found " + dbMgr.getDbMeta().getAllTablesCount() + " tables and " + dbMgr.getDbMeta().getTableJoins().size() + " tablejoins in file ");
			for (int i = 0; i < tableJoinList.size(); i++)
			{
				ITableJoin tj = (ITableJoin)tableJoinList.get(i);
				String left = "";
				String right = "";
			

				// Scans every table to turn the join's left and right table ids into labels; an id
				// with no matching table leaves that end as an empty label, and if several tables
				// match, the last one wins.
				for (int j = 0; j < dbtables.size(); j++)
				{
					IDbTable table = (IDbTable)dbtables.get(j);
					if (table.getTableId().equals(tj.getLeftTableId())) left = table.getLabel();
					if (table.getTableId().equals(tj.getRightTableId())) right = table.getLabel();
				}

				// Each end gets three weights chosen by its multiplicity string; a string matching
				// none of the four cases leaves all three at zero.
				double l0 = 0.0;
				double l1 = 0.0;
				double lp = 0.0;
				double r0 = 0.0;
				double r1 = 0.0;
				double rp = 0.0;

				// For example, "1" puts 1.0 on l1, "*" gives 0.33 to each of the three, "0" splits
				// 0.5 between l0 and l1, and "+" splits 0.5 between l1 and lp.
				if (tj.getLeftMultiple().getXmlString().equals("1"))
					l1 = 1.0;
				if (tj.getLeftMultiple().getXmlString().equals("*"))
				{
					l0 = 0.33;
					l1 = 0.33;
					lp = 0.33;
				}
				if (tj.getLeftMultiple().getXmlString().equals("0"))
				{
					l0 = 0.5;
					l1 = 0.5;
				}
				if (tj.getLeftMultiple().getXmlString().equals("+"))
				{
					l1 = 0.5;
					lp = 0.5;
				}
				
				// The right end uses the same mapping as the left.
				if (tj.getRightMultiple().getXmlString().equals("1"))
					r1 = 1.0;
				if (tj.getRightMultiple().getXmlString().equals("*"))
				{
					r0 = 0.33;
					r1 = 0.33;
					rp = 0.33;
				}
				if (tj.getRightMultiple().getXmlString().equals("0"))
				{
					r0 = 0.5;
					r1 = 0.5;
				}
				if (tj.getRightMultiple().getXmlString().equals("+"))
				{
					r1 = 0.5;
					rp = 0.5;
				}

				er.addlink(left,l0,l1,lp,right,r0,r1,rp);
			}

			// Paths are computed only after every name and link has been added, then drawn into a
			// fixed 620 by 400 pixel image.
			er.dopaths();
			
			BufferedImage bi = new BufferedImage(620,400,BufferedImage.TYPE_INT_RGB);
			er.dograph(bi);
	
			ServletOutputStream sos = response.getOutputStream();

			// The encoder writes straight into the response output stream.
			JPEGImageEncoder enc = JPEGCodec.createJPEGEncoder(sos);
			enc.encode(bi);

			logger.debug("Erjpeg: done");
		}
    }
}
