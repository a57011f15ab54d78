package com.pribedex.tap.system.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class SerializationUtils{
  
  /**
   * Serializes the object and writes the results to the OutputStream.
   * @param serializable  The object to be serialized, which must implement
   *                      the {@link java.io.Serializable} interface. 
   * @param outputStream  the stream to write to. 
   */  
  public static void serialize(Serializable serializable, OutputStream outputStream)
  {
    if (outputStream == null)
    {
      throw new IllegalArgumentException("OutputStream cannot be null");
    }
    
    ObjectOutputStream outStream = null;
    try
    {
      // Closing the object stream also closes the caller's outputStream.
      outStream = new ObjectOutputStream(outputStream);
      outStream.writeObject(serializable);
    }
    catch (IOException ex)
    {
      // I/O failures come out unchecked, wrapped in TAPRuntimeException.
      throw new TAPRuntimeException(ex);
    }
    finally
    {
      try
      {
        if (outStream != null)
        {
          outStream.close();
        }
      }
      catch (IOException ex){}
    }
  }
  
  /**
   * Serializes the object and returns the data in byte[].
   * @param serializable  The object to be serialized, which must implement
   *                      the {@link java.io.Serializable} interface.
   * @return byte[]     The byte array representing the serialized object.      
   */
  public static byte[] serialize(Serializable serializable)
  {
    // 512 is only the starting capacity; the buffer grows as needed.
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream(512);
    serialize(serializable, outputStream);
    return outputStream.toByteArray();
  }
  
  public static Object deserialize(InputStream inputStream)
  {
    if (inputStream == null)
    {
      throw new IllegalArgumentException("InputStream can not be null");
    }
    ObjectInputStream inStream = null;
    try
    {
      inStream = new ObjectInputStream(inputStream);
      // Closing inStream in finally also closes the caller's inputStream.
      return inStream.readObject();
    }
    catch (ClassNotFoundException ex)
    {
      // A class missing at read time is wrapped the same way as an I/O failure.
      throw new TAPRuntimeException(ex);
    }
    catch (IOException ex)
    {
      throw new TAPRuntimeException(ex);
    }
    finally
    {
      try
      {
        if (inStream != null)
        {
          inStream.close();
        }
      }
      catch (IOException ex){}
    }
  }
  /**
   * Null is rejected here and is not passed through as a null stream.
   */
  public static Object deserialize(byte[] dataArray)
  {
    if (dataArray == null)
    {
      throw new IllegalArgumentException("byte[] can not be null");
    }
    ByteArrayInputStream inputStream = new ByteArrayInputStream(dataArray);
    return deserialize(inputStream);
  }  
}
