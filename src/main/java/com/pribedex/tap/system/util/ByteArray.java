package com.pribedex.tap.system.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;

public class ByteArray
 {
  private byte data[] = null;
  private int count = 0;
  private int pos = 0;

  public ByteArray(){
  this(16);
  }
  public ByteArray(int length){
   data = new byte[length];
  }
  public ByteArray(File file) throws IOException
{
  this(1024);
  	InputStream is = new BufferedInputStream(new FileInputStream(file));
  	int b = -1;
  	while ((b = is.read()) != -1){
  		if (b == 13) b = 10;
  		append((byte)b);
  	}
  	is.close();
  }
	public void appendObject(Serializable o) throws IOException
  {
    ByteArrayOutputStream bs = new ByteArrayOutputStream();
    ObjectOutputStream oos = new ObjectOutputStream(bs);
    oos.writeObject(o);
    byte []  bts = bs.toByteArray();
    append(bts.length);
    append(bts);
    oos.close();
  }
	public Object readObject() throws IOException
  {
    Object o = null;
    int oSize = readInt();
    byte []  bts = new byte[oSize];
    for (int i = 0; i < oSize; i++)
      bts[i] = readByte();
    ByteArrayInputStream bs = new ByteArrayInputStream(bts);
    ObjectInputStream ois;
    try
    {
      ois = new ObjectInputStream(bs);
      o = ois.readObject();
      ois.close();
      return o;
    }
    catch (ClassNotFoundException e)
    {

      return null;
    }
  }

  public void appendFile(String fname)
  {
  	try
    {
			RandomAccessFile f = new RandomAccessFile(fname, "r");
			while (f.getFilePointer() < f.length()) {
				byte[] bts = new byte[(int) f.length()];
				f.readFully(bts);
				append(bts);
			}
			f.close();
		} catch (IOException e)
    {
			e.printStackTrace();
		}
  }

  public ByteArray(byte b[])
 {
  data = b;
  count = b.length;
 }

  public synchronized void clear()
 {
  int len = data.length;
  data = new byte[len];
  count = 0;
 }

  public synchronized int size()
 {
  return count;
 }

  public synchronized int capacity()
 {
  return data.length;
 }

  public synchronized void append(byte b[])
 {

  int len = b.length;
  int newcount = count + len;
  if (newcount > data.length)
    expandCapacity(newcount);
  System.arraycopy(b, 0, data, count, len);
  count = newcount;
 }

  public synchronized void append(com.pribedex.tap.system.util.ByteArray b)
 {
  append(b.getBytes());
 }

  public synchronized void append(byte b)
 {
  int newcount = count + 1;
  if (newcount > data.length)
    expandCapacity(newcount);

  data[count++] = b;
 }

/** Appends the bytes of a string and a zero byte to the array. */
  public synchronized void append(String s)
 {

  append(s.getBytes());
  append((byte) 0);
 }

/** Appends exactly size bytes of a string, truncated or padded with zero bytes. */
  public synchronized void append(String s, int size)
 {
  byte[] b = s.getBytes();
  for (int i = 0; i < size; i++)
    if (i < b.length)
      append(b[i]);
    else
      append((byte) 0);
 }

/** Appends the bytes of a string to the array.
 * If addSize is true, first add the 4-byte number
 * of bytes that follow
 * */
  public synchronized void append(String s,
                                  boolean addSize)
 {
  byte[] b = s.getBytes();
  if (addSize)
    append(b.length);
  append(b);
 }

/** Appends the 4-byte representation of an integer
 */
  public synchronized void append(int n)
 {
  append(intToBytes(n));
 }

/** Appends the 8-byte representation of a long
 */
  public synchronized void append(long n)
 {
  append(longToBytes(n));
 }

  public synchronized void append(double db)
 {
  append(Double.doubleToLongBits(db));
 }

/** Writes the 4-byte representation of an integer at an arbitrary place in the byte array.
 * Byte array should have enough room.
 */
  public synchronized void write(int i,
                                 int n)
 {
  byte[] b = intToBytes(n);
  setByte(i, b[0]);
  setByte(i + 1, b[1]);
  setByte(i + 2, b[2]);
  setByte(i + 3, b[3]);

 }

  public synchronized byte[] getBytes()
 {
  byte[] r = new byte[count];
  System.arraycopy(data, 0, r, 0, count);
  return r;
 }
  public synchronized byte getByte(int i)

 {
  if ((i < 0) || (i >= count))

    throw new IndexOutOfBoundsException(Integer.toString(i));
  return data[i];
 }
  public synchronized byte readByte()

 {
  return getByte(pos++);
 }
  public synchronized void setByte(int i,
                                   byte b) {
  if ((i < 0) || (i >= count))
    throw new IndexOutOfBoundsException(Integer.toString(i));
  data[i] = b;
 }

/**
 * Read a zero-terminated string starting from position i
 **/
  public synchronized String getString(int i)
 {
  if ((i < 0) || (i >= count))
    return null;
  ByteArray str = new ByteArray();
  for (; i < size(); i++)

  {
   if (getByte(i) == 0)
    break;
   str.append(getByte(i));
  }
  return new String(str.getBytes());
 }

/**
 * Read a String with certain length
 **/
  public synchronized String getString(int i, int l)
 {
  if ((i < 0) || (i >= count))
    return null;
  ByteArray str = new ByteArray();
  int end = i + l;
  for (; (i < end) && (i < count); i++)

  {
   if (getByte(i) == 0)
    break;
   str.append(getByte(i));
  }
  return new String(str.getBytes());
 }

/**
 * Read a Pascal string
 */
  public synchronized String readPString() {
  if (pos >= count)
    return null;
  ByteArray str = new ByteArray();
  int l = readInt();
  for (int i = 0; i < l; i++) {
    if (pos >= count)
      break;
    str.append(readByte());
  }
  return new String(str.getBytes());
 }

/**
 * Read a zero-terminated String
 */
  public synchronized String readString() {
  if (pos >= count) return null;
  ByteArray str = new ByteArray();
  byte b = ' ';
  for (b = readByte(); b != 0; b = readByte()) {
    if (pos >= count) break;
    str.append(b);
  }
  return new String(str.getBytes());
 }

  public synchronized com.pribedex.tap.system.util.ByteArray getByteArray(int i, int l)

 {
  if (l <= 0)
    return new com.pribedex.tap.system.util.ByteArray();
  return new com.pribedex.tap.system.util.ByteArray(getBytes(i, l));
 }
  public synchronized com.pribedex.tap.system.util.ByteArray readByteArray(int l)

 {
  if (l <= 0)
    return new com.pribedex.tap.system.util.ByteArray();
  com.pribedex.tap.system.util.ByteArray r = new com.pribedex.tap.system.util.ByteArray(getBytes(pos, l));
  pos += r.size();
  return r;
}
  public synchronized byte[] getBytes(int i, int size) {
  if (size < 1 || i < 0 || i >= count)
    return null;
  size = (i + size) < count ? size : (count - i);
  byte[] b = new byte[size];
  System.arraycopy(data, i, b, 0, size);
  return b;
 }
  public synchronized int getInt(int i)
 {
  if ((i < 0) || (size() < i + 4))
    return -1;
  byte[] b = new byte[4];
  b[0] = getByte(i);
  b[1] = getByte(i + 1);
  b[2] = getByte(i + 2);
  b[3] = getByte(i + 3);
  return bytesToInt(b);
 }
  public synchronized int readInt() {
  int i = getInt(pos);
  pos += 4;
  return i;
 }
  public synchronized long getLong(int i)
 {
  if ((i < 0) || (size() < i + 8))
    return -1;
  byte[] b = new byte[8];
  b[0] = getByte(i);
  b[1] = getByte(i + 1);
  b[2] = getByte(i + 2);
  b[3] = getByte(i + 3);
  b[4] = getByte(i + 4);
  b[5] = getByte(i + 5);
  b[6] = getByte(i + 6);
  b[7] = getByte(i + 7);
  return bytesToLong(b);
 }

  public synchronized long readLong(){
  long l = getLong(pos);
  pos += 8;
  return l;
 }
  public synchronized double readDouble()
 {
  long l = readLong();
  return Double.longBitsToDouble(l);

 }

  public synchronized String toString()
 {
  StringBuffer sb = new StringBuffer(count);

  for (int i = 0; i < count; i++)

    sb.append(data[i] + "_");
  return sb.toString();
 }

  public synchronized void ensureCapacity(int minimumCapacity) {
  if (minimumCapacity > data.length)
    expandCapacity(minimumCapacity);
 }

  private void expandCapacity(int minimumCapacity)

 {
  int newCapacity = (data.length + 1) * 2;
  if (minimumCapacity > newCapacity) {
    newCapacity = minimumCapacity;
  }

  byte newValue[] = new byte[newCapacity];
  System.arraycopy(data, 0, newValue, 0, count);
  data = newValue;

 }

  public synchronized void setSize(int newLength)

 {
  if (newLength < 0) {
    throw new IndexOutOfBoundsException(Integer.toString(newLength));
  }
  if (newLength > data.length) {
    expandCapacity(newLength);
  }
  if (count < newLength)

  {
   while (count < newLength) {
    data[count] = '\u0000';
    count++;
   }
  }
  else
  {
   count = newLength;
  }
 }

  public void writeToFile(File f) throws IOException {
  	OutputStream os = new BufferedOutputStream(new FileOutputStream(f));
  	os.write(getBytes());
  	os.close();
  }


	 public int getPos(){
		return pos;
 }

 	public void reset(){
		pos=0;
 }

/** Convert integer to a byte array. ***/

	public static byte [] intToBytes(int n){
		byte[] r = new byte[4];
		r[3] = (byte) (n & 0xFF);
		r[2] = (byte) ((n >> 8) & 0xFF);
		r[1] = (byte) ((n >> 16) & 0xFF);
		r[0] = (byte) ((n >> 24) & 0xFF);
    	return r;
 }

/*** convert byte array to integer ***/

	public static int bytesToInt(byte [] b){
		int r = b[3]<0 ? 256+b[3]: b[3];
		r+= (b[2]<0 ? 256+b[2]: b[2])<<8;
		r+= (b[1]<0 ? 256+b[1]: b[1])<<16;
		r+= (b[0]<0 ? 256+b[0]: b[0])<<24;
		return r;
 }

/** Convert long to a byte array. ***/

	public static byte [] longToBytes(long n){
		byte[] r = new byte[8];
		r[7] = (byte) (n & 0xFF);
		r[6] = (byte) ((n >> 8) & 0xFF);
		r[5] = (byte) ((n >> 16) & 0xFF);
		r[4] = (byte) ((n >> 24) & 0xFF);

		r[3] = (byte) ((n >> 32) & 0xFF);
		r[2] = (byte) ((n >> 40) & 0xFF);
		r[1] = (byte) ((n >> 48) & 0xFF);
		r[0] = (byte) ((n >> 56) & 0xFF);

    	return r;
 }


/*** convert byte array to long ***/

	public static long bytesToLong(byte [] b){
		long r = b[7]<0 ? 256+b[7]: b[7];
		r+= ((long) (b[6]<0 ? 256+b[6]: b[6]))<<8;
		r+= ((long) (b[5]<0 ? 256+b[5]: b[5]))<<16;
		r+= ((long) (b[4]<0 ? 256+b[4]: b[4]))<<24;

		r+= ((long) (b[3]<0 ? 256+b[3]: b[3]))<<32;
		r+= ((long) (b[2]<0 ? 256+b[2]: b[2]))<<40;
		r+= ((long) (b[1]<0 ? 256+b[1]: b[1]))<<48;
		r+= ((long) (b[0]<0 ? 256+b[0]: b[0]))<<56;
		return r;
 }
}
