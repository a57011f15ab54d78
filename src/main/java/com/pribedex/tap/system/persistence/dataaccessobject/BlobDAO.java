/*
 * Stores byte arrays in TAP_BLOB as numbered rows of at most CHUNK_SIZE bytes that share one
 * Blob_Id, and reads them back by joining the rows in Chunk order and deserializing the result.
 * Each public method works on the caller's Connection and prepares and closes its own statements.
 * insertBLOB refuses an id that already has rows, while updateBLOB deletes all rows for the id and
 * reinserts without that check. BLOBChunker keeps its position between calls, so the insert loop
 * pulls one chunk at a time until it gets null.
 */
package com.pribedex.tap.system.persistence.dataaccessobject;

import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.util.ByteArray;
import com.pribedex.tap.system.util.SerializationUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class BlobDAO {
    
    private Logger log = Logger.getLogger(BlobDAO.class);
    private static final String TAP_BLOB_TABLE = "TAP_BLOB";        
    /**
     * A 130000-byte blob becomes rows of 63000, 63000 and 4000 bytes, numbered 1 to 3.
     */
    private static final int CHUNK_SIZE = 63000;

    private static final String BLOB_QUERY =
          "SELECT * FROM " + TAP_BLOB_TABLE + " WHERE Blob_Id = ? ORDER BY Chunk";
    private static final String BLOB_INSERT =
          "INSERT INTO " + TAP_BLOB_TABLE + " (Blob_Id, Chunk, Blob_Part) VALUES(?,?,?)";
    private static final String BLOB_DELETE =
         "DELETE FROM " + TAP_BLOB_TABLE + " WHERE Blob_Id = ?";
    private static final String BLOB_KEY_CHECK_2 =
          "Select COUNT(*) FROM "+ TAP_BLOB_TABLE + " WHERE Blob_Id=?";   
        
    /**
     * Returns null when no rows exist or their parts hold no bytes.
     */
    public Object getBLOB(Connection connection, String name) throws SQLException {        
        PreparedStatement ps = connection.prepareStatement(BLOB_QUERY);        
        Object value = null;
        try {
            ps.setString(1, name);            
            ResultSet rs = ps.executeQuery();
            value = assembleBLOB(rs);
            rs.close();
        } finally {
            closeStatement(ps);
        }
        return value;
    }
    
    private boolean checkKey(Connection connection, String name) throws SQLException {
        boolean keyExists = false;
        PreparedStatement ps = connection.prepareStatement(BLOB_KEY_CHECK_2);
        try {
            ps.setString(1, name);            
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                int i = rs.getInt(1);
                if (i != 0) keyExists = true;
            }
            rs.close();
        } finally {
            closeStatement(ps);
        }
        return keyExists;                
    }
    
    /**
     * The count check and the insert are separate statements on the caller's connection.
     */
    public void insertBLOB(Connection connection, String name, byte[] blob) throws DataAccessException, SQLException {
        if (checkKey(connection, name)) { 
            throw new DataAccessException("BlobDAO.insertBlob() - blob key already exists");
        } else {
            doInsert(connection, name, blob);
        }
    }
    
    private void doInsert(Connection connection, String name, byte[] blob) throws SQLException {
        PreparedStatement ps = connection.prepareStatement(BLOB_INSERT);
        try {
            // A null blob becomes one row numbered 1 with a null part; an empty array yields no
            // chunks and writes no rows.
            if (blob == null) {
                doInsertStatement(ps, name, 1, blob);
            } else {
                int chunk = 1;
                byte[] value = null;
                BLOBChunker chunker = new BLOBChunker(blob);        
                while ((value = chunker.getNextChunk()) != null) {
                    doInsertStatement(ps, name, chunk++, value);        
                }
            }
        } finally {
            closeStatement(ps);
        }
    }
    
    /**
     * The statement is reused for every chunk, and all three parameters are set again each time;
     * failures are logged and rethrown.
     */
    private void doInsertStatement(PreparedStatement ps, String name, int chunkNumber, byte[] value) throws SQLException {
        try {
            ps.setString(1, name);            
            ps.setInt(2, chunkNumber);
            ps.setBytes(3, value);    
            ps.executeUpdate();
        } catch (SQLException e) {
            log.error("BlobDAO error inserting Blob data: ", e);
            throw e;        
        }
    }
    
    /**
     * Both steps run on the caller's connection, so whether they apply together depends on its
     * transaction settings.
     */
    public void updateBLOB(Connection connection, String name, byte[] blob) throws SQLException {
        doDelete(connection, name);
        doInsert(connection, name, blob);
    }
    
    public void deleteBLOB(Connection connection, String name) throws SQLException {
        doDelete(connection, name);
    }
    
    private void doDelete(Connection connection, String name) throws SQLException {
        PreparedStatement ps = connection.prepareStatement(BLOB_DELETE);
        ps.setString(1, name);
        try {
            ps.executeUpdate();
        } finally {
            closeStatement(ps);
        }        
    }

        private Object assembleBLOB(ResultSet rs) throws SQLException {
        ByteArray buffer = new ByteArray();
        while (rs.next()) {
            buffer.append(rs.getBytes("blob_part"));
        }
        // Rows whose parts total zero bytes read back as null instead of being deserialized.
        if (buffer.size() == 0) {
            return null;
        }
        return SerializationUtils.deserialize(buffer.getBytes());
    }
    
    /**
     * Close failures are only logged, so they never replace a result or an exception already in
     * flight.
     */
    private void closeStatement(PreparedStatement ps) {
        try {
            ps.close();
        } catch (SQLException e) {
            log.warn("BlobDAO error closing statement", e);            
        }
    }
    
    // Splits a blob into pieces of at most CHUNK_SIZE bytes, one per table row.
    class BLOBChunker {
        private ByteArray buffer;
        /**
         * pos is the start of the next chunk and endIndex its exclusive end; both advance by each
         * chunk's size.
         */
        private int pos = 0;
        private int endIndex;
        private int remainder;

        public BLOBChunker(byte[] blob) {
            buffer = new ByteArray(blob);
            remainder = blob.length;
        }
        
        public byte[] getNextChunk() {                           
            byte[] value = null;
            int chunkSize = 0;
            // Takes full chunks while at least CHUNK_SIZE bytes remain, then the rest, then
            // returns null once remainder is zero.
            if (remainder >= CHUNK_SIZE) {
                chunkSize = CHUNK_SIZE;
                remainder -= CHUNK_SIZE;
            } else {
                chunkSize = remainder;
                remainder = 0;
            }
            if (chunkSize > 0) {
                endIndex += chunkSize;        
                // endIndex - pos equals this call's chunkSize.
                value = buffer.getBytes(pos, endIndex - pos);
                pos += chunkSize;
            }
            return value;
        }    
    }    
}
