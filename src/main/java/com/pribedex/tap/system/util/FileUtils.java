package com.pribedex.tap.system.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

public class FileUtils
{
  public FileUtils()
  {
  }

  /**
   * Deletes the file specified by the given filename
   *
   * @throws FileNotFoundException - If the file specified does not exist
   */
  public static void delete(String filename)
          throws FileNotFoundException, Exception
  {
    File file = new File(filename);
    // Existence is checked before write permission, so a missing file is reported as
    // FileNotFoundException.
    if(!file.exists())
      throw new FileNotFoundException("Can't delete file: not found.");
    if(!file.canWrite())
      throw new Exception("Unable to write to file: check permissions.");

    boolean isSuccess;
    isSuccess = file.delete();
    // File.delete also fails on a non-empty directory, which ends up here.
    if(!isSuccess)
      throw new Exception("Unable to delete file.");
  }

  /**
   * Test if a file exists and can be opened for reading
   */
  public static boolean isFileExists(String filename)
  {
    // Null or empty names give false without touching the file system.
    if(filename == null || filename.length() == 0)
      return false;
    try
    {
      File file = new File(filename);
      // Opening with a reader means an unreadable file, or a directory, also gives false.
      FileReader in = new FileReader(file);
      in.close();
      return true;
    }
    catch (Exception ex)
    {
      return false;
    }
  }

  /**
   * Read a file and return its contents in a string.
   *
   * @throws FileNotFoundException - If the file was not found
   * @throws Exception - If there was an error reading the file
   */
  public static String readFile(String filename)
          throws FileNotFoundException, Exception
  {
    if(filename == null || filename.length() == 0)
      throw new FileNotFoundException("File doesn't exist");

    String fileContents = "";
    File file = null;
    FileReader in = null;
    try
    {
      file = new File(filename);
      in = new FileReader(file);
      char[] buffer = new char[4 * 1024];
      int len;
      // Chunks of up to 4096 chars are concatenated until end of file; an empty file gives "".
      while ((len = in.read(buffer)) != -1)
      {
        String str = new String(buffer, 0, len);
        fileContents += str;
      }
      return fileContents;
    }
    catch (IOException e)
    {
      e.printStackTrace();
      throw e;
    }
    finally
    {
      if (in != null)
        in.close();
    }
  }

  /**
   * Writing a file with the contents and given filename
   */
  public static void writeFile(String strContents, String strFileName)
  {
    File file = new File(strFileName);
    FileOutputStream fs = null;
    try
    {
      // An existing file is truncated; if it cannot be opened, the error is only printed and
      // nothing is written.
      fs = new FileOutputStream(file);
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
    }
    if (fs != null)
    try
    {
      // Encoded with the platform default charset.
      fs.write(strContents.getBytes());
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    finally
    {
      try
      {
        fs.close();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
  }
}
