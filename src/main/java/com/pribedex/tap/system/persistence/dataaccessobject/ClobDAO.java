/*
 * Stores strings in TAP_CLOB as numbered rows of at most CHUNK_SIZE characters that share one
 * Clob_Id, and rebuilds them by appending the rows in Chunk order. Each public method works on the
 * caller's Connection and closes the statements it prepares. insertCLOB counts existing rows first
 * and throws DataAccessException for an id already in use, whereas updateCLOB deletes every row
 * for the id and reinserts without checking. CLOBChunker hands out successive substrings until it
 * returns null.
 */
package com.pribedex.tap.system.persistence.dataaccessobject;

import com.pribedex.tap.system.persistence.DataAccessException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class ClobDAO {
    
    private Logger log = Logger.getLogger(ClobDAO.class);
    private static final String TAP_CLOB_TABLE = "TAP_CLOB";        
    /**
     * A 70000-character string is stored as chunks 1 to 3 of 31000, 31000 and 8000 characters.
     */
    private static final int CHUNK_SIZE = 31000;
    
    private static final String CLOB_QUERY =
          "SELECT * FROM " + TAP_CLOB_TABLE + " WHERE Clob_Id = ? ORDER BY Chunk";
    private static final String CLOB_INSERT =
          "INSERT INTO " + TAP_CLOB_TABLE + " (Clob_Id, Chunk, Clob_Part) VALUES(?,?,?)";
    private static final String CLOB_DELETE =
          "DELETE FROM " + TAP_CLOB_TABLE + " WHERE Clob_Id = ?";
    private static final String CLOB_KEY_CHECK_2 =
          "Select COUNT(*) FROM "+ TAP_CLOB_TABLE + " WHERE Clob_Id=?";    
        
    /**
     * Returns null when no rows exist or the first row's part is null; otherwise returns all parts
     * joined.
     */
    public String getCLOB(Connection connection, String name) throws SQLException {        
        PreparedStatement ps =  connection.prepareStatement(CLOB_QUERY);
        String value = null;
        try {
            ps.setString(1, name);            
            ResultSet rs = ps.executeQuery();
            value = assembleCLOB(rs);
            rs.close();
        } finally {
            closeStatement(ps);
        }
        return value;
    }
    
    /**
     * Any nonzero COUNT(*) for the id counts as existing.
     */
    private boolean checkKey(Connection connection, String name) throws SQLException {
        boolean keyExists = false;
        PreparedStatement ps = connection.prepareStatement(CLOB_KEY_CHECK_2);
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
    
    
    public void insertCLOB(Connection connection, String name, String clob) throws DataAccessException, SQLException {
        if (checkKey(connection, name)) {
            throw new DataAccessException("ClobDAO.insertClob() - clob key already exists");
        } else {
            doInsert(connection, name, clob);
        }
    }
    
    private void doInsert(Connection connection, String name, String clob) throws SQLException {
        PreparedStatement ps = connection.prepareStatement(CLOB_INSERT);
        try {
            // Null and empty strings skip the chunker and are written as a single row numbered 1
            // holding that value, so an empty string still leaves a row for the id.
            if (clob == null || clob.equals("")) {
                doInsertStatement(ps, name, 1, clob);
            } else {
                int chunk = 1;
                String value = null;
                CLOBChunker chunker = new CLOBChunker(clob);        
                // Chunk numbers rise from 1, matching the ORDER BY Chunk used by getCLOB.
                while ((value = chunker.getNextChunk()) != null) {
                    doInsertStatement(ps, name, chunk++, value);        
                }
            }
        } finally {
            closeStatement(ps);
        }
    }
    
    /**
     * All three parameters are set anew on the shared statement for each chunk; errors are logged
     * and rethrown.
     */
    private void doInsertStatement(PreparedStatement ps, String name, int chunkNumber, String value) throws SQLException {
        try {
            ps.setString(1, name);            
            ps.setInt(2, chunkNumber);
            ps.setString(3, value);    
            ps.executeUpdate();
        } catch (SQLException e) {
            log.error("ClobDAO error inserting Clob data: ", e);
            throw e;        
        }
    }
    
    /**
     * There is no duplicate check here: the rows for the id are removed first, so the insert
     * cannot collide with old chunks.
     */
    public void updateCLOB(Connection connection, String name, String clob) throws SQLException {
        doDelete(connection, name);
        doInsert(connection, name, clob);
    }
    
    public void deleteCLOB(Connection connection, String name) throws SQLException {
        doDelete(connection, name);
    }
    
    private void doDelete(Connection connection, String name) throws SQLException {
        PreparedStatement ps = connection.prepareStatement(CLOB_DELETE);
        ps.setString(1, name);
        try {
            ps.executeUpdate();
        } finally {
            closeStatement(ps);
        }        
    }

    private String assembleCLOB(ResultSet rs) throws SQLException {
        // Only the first row's part decides the null case; later rows are appended as returned.
        if (rs.next() && rs.getString("clob_part") != null) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(rs.getString("clob_part"));
            while (rs.next()) {
                buffer.append(rs.getString("clob_part"));
            }
            return buffer.toString();
        } else {
            return null;
        }
    }
    
    /**
     * Logging instead of throwing keeps a close failure from hiding the outcome of the calling try
     * block.
     */
    private void closeStatement(PreparedStatement ps) {
        try {
            ps.close();
        } catch (SQLException e) {
            log.warn("ClobDAO error closing statement", e);            
        }
    }
    
    // Splits a clob into pieces of at most CHUNK_SIZE characters, one per table row.
    class CLOBChunker {
        private String clob;
        private int pos = 0;
        /**
         * pos and endIndex bound the next substring and move forward by each chunk's size.
         */
        private int endIndex;
        private int remainder;

        public CLOBChunker(String clob) {
            this.clob = clob;
            remainder = clob.length();
        }
        
        public String getNextChunk() {                           
            String value = null;
            int chunkSize = 0;
            // Takes CHUNK_SIZE characters while that many remain, then the remainder, then returns
            // null once nothing is left.
            if (remainder >= CHUNK_SIZE) {
                chunkSize = CHUNK_SIZE;
                remainder -= CHUNK_SIZE;
            } else {
                chunkSize = remainder;
                remainder = 0;
            }
            if (chunkSize > 0) {
                endIndex += chunkSize;        
                value = clob.substring(pos, endIndex);
                pos += chunkSize;
            }
            return value;
        }    
    }    
    
}
