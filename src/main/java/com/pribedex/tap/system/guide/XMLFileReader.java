package com.pribedex.tap.system.guide;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * A simple file reader class for xml files. It returns the file content
 * as one string with the line breaks removed.
 */
public class XMLFileReader {

	/**
	 * Line terminators are dropped, not replaced, so text split across lines is joined with no
	 * space; the default charset is used for decoding.
	 */
	public static String readXML(String fileName) throws IOException {
		BufferedReader buff = null;
		String line = null;
		try {
			buff = new BufferedReader(new FileReader(fileName));
			StringBuffer strBuffer = new StringBuffer();
			while ((line = buff.readLine()) != null) {
				strBuffer.append(line);
			}
			return strBuffer.toString();

		} finally {
			if (buff != null)
				try {
					// A close failure is swallowed so it cannot hide the result or the read
					// exception.
					buff.close();
				} catch (IOException io) {
				}
		}
	}

}
