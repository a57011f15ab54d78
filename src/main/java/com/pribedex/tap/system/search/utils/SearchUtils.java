package com.pribedex.tap.system.search.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

import org.apache.lucene.analysis.cjk.CJKAnalyzer;
import org.apache.lucene.analysis.de.GermanAnalyzer;
import org.apache.lucene.analysis.fr.FrenchAnalyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;

/**
 * <p>SearchUtils: Demarcarion for all the Utils functions</p>
 *
 */
public class SearchUtils {

  /**
   * <p>getFileString: It will return the File content of the file pFilePath</p>
   *
   * @param pFilePath String File Path whose content is required
   * @return String File contents as string if file exists.Otherwise it returns null
   */
  public static String getFileString(String pFilePath) {
    try {
      if (pFilePath == null) {
        return null;
      }
      File objFile = new File(pFilePath);

      if (!objFile.exists()) {
        return null;
      }

      StringBuffer objFileBuffer = new StringBuffer();
      // Bytes are read in 1024-byte chunks and decoded once, with the platform default charset,
      // after the whole file has been read.
      FileInputStream objFileInputStream = new FileInputStream(new File(pFilePath));
      ByteArrayOutputStream objByteStream = new ByteArrayOutputStream();
      byte[] bytBuffer = new byte[1024];
      int intSize = objFileInputStream.read(bytBuffer);
      while (intSize != -1) {
        objByteStream.write(bytBuffer, 0, intSize);
        intSize = objFileInputStream.read(bytBuffer);
      }
      objFileInputStream.close();
      objFileBuffer.append(objByteStream.toString());
      return objFileBuffer.toString();
    } catch (IOException objException) {
      SearchLogger.logIndexerMessage(SearchLogger.ERROR,
          objException.getMessage(),
          SearchUtils.class);
      // Both a missing file and an I/O failure return null; callers cannot tell the two apart.
      return null;
    }

  }

  /**
   *
   * <p> deleteFile: It will delete the'pFileName' in FileStructure</p>
   *
   * @param pFileName String FileName
   */
  public static void deleteFile(String pFileName) {
    if (pFileName != null) {
      File objFile = new File(pFileName);

      if (objFile.isDirectory()) {
        File[] objContents = objFile.listFiles();
        // listFiles returns null when the directory cannot be read, which makes this loop throw.
        for (int intCounter = 0; intCounter < objContents.length; intCounter++) {
          // The contents are deleted first, because File.delete does not remove a directory that
          // is not empty.
          deleteFile(objContents[intCounter].toString());
        }
      }
      objFile.delete();
    }
  }

  /**
   * <p>getAnalyzerMap: Will create a new Map for all the 'Locales' that are
   * supported by the 'search' application</p>
   *
   * @return HashMap 'analyzerMap' will be returned as the datastore to get all
   * the supported Locales
   */
  public static HashMap getAnalyzerMap() {
    // Keys are bare language codes, so callers should look them up with getBaseLocale, which turns
    // "de_DE" into "de".
    HashMap objAnalizerMap = new HashMap();

    objAnalizerMap = new HashMap();

    // Language code mapped to the Lucene Analyzer used for it
    objAnalizerMap.put("en", new StandardAnalyzer());
    objAnalizerMap.put("de", new GermanAnalyzer());
    objAnalizerMap.put("fr", new FrenchAnalyzer());
    objAnalizerMap.put("zh", new CJKAnalyzer());

    return objAnalizerMap;
  }

  /**
   * <p>getBaseLocale: Returns only the language portion of the specified
   * locale (i.e., the portion of the locale before the "_")</p>
   *
   * @param pStrLoc String Current Locale String
   *
   * @return String substring of the input param
   *         Returns null if parameter is null, or if an error (likely index out of bounds related)
   */
  public static String getBaseLocale(String pStrLoc)
  {
    String strChangedLoc = null;
    int index = -1;
    try
    {
      // Passing null throws a NullPointerException here; it is caught, logged, and null is
      // returned.
      if ((index = pStrLoc.indexOf("_")) != -1)
      {
        strChangedLoc = pStrLoc.substring(0,index);
      }
      else
      {
        strChangedLoc = pStrLoc;
      }
    }
    catch (Exception objException)
    {
      SearchLogger.logMessage("ERROR", "SearchUtils.getBaseLocale::"+objException);
    }
    return strChangedLoc;
  }

}
