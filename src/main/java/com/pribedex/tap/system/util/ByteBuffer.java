/*
 * Collects bytes into a backing array that grows in 1024-byte chunks, with index counting the
 * valid bytes. fillFromStream discards any earlier content and reads the stream one byte at a
 * time; on any exception the array becomes null. bytes() trims the backing array to index in
 * place, so later appends must grow it again.
 */
package com.pribedex.tap.system.util;

import java.io.InputStream;

/**
  * Bytebuffer collects bytes, e.g. read from a Stream, into a byte[].
**/

public class ByteBuffer {

    private byte [] bytes;
    private int chunk = 1024;
    private int index = 0;

    public ByteBuffer(){}

    public ByteBuffer(byte [] bytes){
        this.bytes = bytes;
        this.index = bytes.length;
    }
    /**
     * Keeps at most trimToSize leading bytes, e.g. 3000 bytes with trimToSize 1024 copies the
     * first 1024; a shorter array is used as is, without a copy.
     */
    public ByteBuffer(byte [] bytes, int trimToSize) {
      if (bytes.length > trimToSize) {
        byte[] tmp = new byte[trimToSize];
        System.arraycopy(bytes, 0, tmp, 0, trimToSize);
        this.bytes = tmp;
      } else {
        this.bytes = bytes;
      }
      this.index = this.bytes.length;
    }

    public static byte []  bytesFromStream(InputStream is){
        ByteBuffer buf = new ByteBuffer();
        buf.fillFromStream(is);
        return buf.bytes();
    }
    public void fillFromStream(InputStream is){
        bytes = new byte[chunk];
        index = 0;
        try{
            int val = 0;
            while((val = is.read()) != -1){
                // index equal to the length means the array is full; grow adds one chunk, so 1024
                // becomes 2048.
                if(index == bytes.length){
                    grow();
                }
                bytes[index++] = (byte)val;
            }
        }catch(Exception e){
            e.printStackTrace();
            bytes = null;
        }
    }
    public synchronized void append(byte b){
        //this should be started by fillFromStream, but just to be sure.
        if(bytes == null) bytes = new byte[chunk];
        if(index == bytes.length){
            grow();
        }
        bytes[index++] = b;

    }
    public synchronized byte[] bytes(){
        // Returns null if a stream read failed.
        if(bytes != null && (bytes.length != index)){
            //trim to the bytes actually written
            byte []tmp = new byte[index];
            System.arraycopy(bytes,0,tmp,0,index);
            bytes = tmp;
        }
        return bytes;
    }
    private void grow(){
        byte [] tmp = new byte[bytes.length + chunk];
        System.arraycopy(bytes,0,tmp,0,bytes.length);
        bytes = tmp;
    }

    public String asString(){
        String s = null;
        try{
            // Decodes only the first index bytes, so unused capacity is never included.
            if(bytes != null) s = new String(bytes,0,index,"UTF-8");
        }catch(Exception e){
            e.printStackTrace();
        }
        return s;
    }
}
