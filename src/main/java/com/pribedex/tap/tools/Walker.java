package com.pribedex.tap.tools;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Walker 
	{
	Node curr;
	Node root;
	
	Walker(Element e)
		{
		curr = e;
		root = curr;
		}
	
	// returns the current node and advances to the next one in
	// document order, stopping when the walk climbs back to root
	
	Node getnext()
		{
		// Guard counter; after 100000 upward steps in one call the process prints a message and
		// exits.
		int deadly = 0;
		Node ans = curr;
		
		if(curr != null)
			{
			curr = ans.getFirstChild();
			if(curr == null)
				{
				curr = (ans == root) ? null : ans.getNextSibling();
				boolean atroot = (ans == root);
				Node finger = ans;
				while(curr == null && !atroot)
					{
					deadly++;
					if(deadly > 100000)
						{
						System.out.println("sigh");
						System.exit(1);
						}
					finger = finger.getParentNode();
					// Stop once the climb reaches the starting element, so siblings of root are
					// never visited.
					if(finger == root)
						{
						curr = null;
						atroot = true;
						}
					else
						{
						curr = finger.getNextSibling();
						}
					}
				}	
			}
		
		return(ans);
		}
	}
