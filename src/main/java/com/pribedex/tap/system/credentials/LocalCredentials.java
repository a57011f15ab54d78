package com.pribedex.tap.system.credentials;

import com.pribedex.tap.component.util.InformationMapping;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerLocal;
import com.pribedex.tap.system.util.Args;
import com.pribedex.tap.system.util.ServiceLocator;

import java.io.IOException;
import java.io.Serializable;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SealedObject;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * This is an implementation of the credentials readers that gets logon
 * credentials from the local credentials table.  It provides both a
 * CredentialsReader implementation and the interface for maintaining
 * user maps.  An instance of this can only be created by the credentials
 * reader and credentials management session EJBs.
 * <br><br>
 * NOTE: the class LocalCredentials does not cache values between calls.
 */
public class LocalCredentials implements LocalCredentialsManagement, CredentialsReader {

	//ejb names used for authorization checks
	private static final String EJB_NAME_1 = "com.pribedex.tap.system.credentials.ejb.CredentialsReaderBean";
	/**
	 * Only these two classes may construct LocalCredentials. See checkForValidCaller.
	 */
	private static final String EJB_NAME_2 = "com.pribedex.tap.system.credentials.ejb.TapCredentialsManagementBean";

	//an exception message
	private static final String INVALID_USER_EXCEPTION_MESSAGE =
		"LocalCredentials can be created only by the credentials management beans!";

	//settings for the encoding algorithm
	private static final long CURRENT_VERSION = 1;

	//query constants
	private static final String ID_PARAM = "ID"; //the parameter used for the resource name in the query
	private static final String APPL_PARAM = "APPL"; //the parameter used for the application name in the query
	private static final String COMP_PARAM = "COMP"; //the parameter used for the component name in the query
	/**
	 * The full class name is stored in componentInfo and used as a query filter. Renaming or
	 * moving this class would make existing rows unreachable.
	 */
	private static final String COMP_NAME = (LocalCredentials.localCredentialsClass == null ? (LocalCredentials.localCredentialsClass = loadClass("com.pribedex.tap.system.credentials.LocalCredentials")) : LocalCredentials.localCredentialsClass).getName(); //using the full name of this class

	//user mappings are selected using the resource name by looking for mappings with the exactly matching application name
	private static final String GET_MAPPING =
		"from InformationMapping as x where " +
			"x.idInfo=:" + ID_PARAM +
			" and " +
			"x.applicationInfo=:" + APPL_PARAM +
			" and " +
			"x.componentInfo=:" + COMP_PARAM;

	//checks that this object is only created by our EJBs
	private void checkForValidCaller(CredentialsException pException) throws CredentialsException {
		// Relies on the exception being created directly inside the constructor. Then frame 0 is
		// the constructor and frame 1 is whoever called "new". Building the exception in a helper
		// would shift the index and reject valid callers.
		StackTraceElement[] stes = pException.getStackTrace();
		//the first element is the constructor that created the exception, the second one is its caller
		String cl = stes[1].getClassName();
		//we only allow our own EJBs to create this object
		if (!EJB_NAME_1.equals(cl) && !EJB_NAME_2.equals(cl)) { throw pException; }
	}

	//persistence manager
	private PersistenceManagerLocal pm = null;

	/**
	* Creates a local credentials object.  Although the constructor is public,
	* it checks that the caller is one of the session bean used for credentials
	* reading or credentials management, and will refuse to create anything and
	* will throw an exception otherwise.
	*/
	public LocalCredentials() throws CredentialsException {
		// The check runs before the persistence manager is looked up, so a rejected caller gets no
		// other side effects.
		checkForValidCaller(new CredentialsException(INVALID_USER_EXCEPTION_MESSAGE));
		pm = ServiceLocator.getInstance().getLocalPersistenceManager();
	}

	/**
	* Sees whether any mapping information exists for the given user, request name,
	* and data source.
	* @param tapUserName the TAP user being considered
	* @param applName the name of the TAP application or service being passed to the policy
	* @param datasourceName an optional specifier for the data source
	* @exception CredentialsException if anything goes wrong
	*/
	public LogonCredentials getLogonCredentials(String tapUserName, String applName, String datasourceName, Properties extendedAttributes)
	throws CredentialsException {
		Args.checkForNull(tapUserName, "tapUserName");
		Args.checkForNull(applName, "applName");
		try {
			// A null datasourceName matches only rows saved with a null datasourceName, because
			// both become "appl#null".
			InformationMapping userMapping = getMappingByQuery(tapUserName, applName, datasourceName);
			// No mapping gives null, not an exception, as CredentialsReader specifies.
			if (userMapping == null) { return null; }
			return decryptPassword(userMapping.getMappedInfo());
		} catch (DataAccessException e) {
			throw new CredentialsException("getLogonCredentials failed with DataAccessException exception", e);
		}
	}

	/**
	* Sets the user mapping to the password supplied, overwriting any existing password.
	* If none exists, it is created.
	* @param tapUserName the TAP user being mapped
	* @param applName the name of the TAP application or service being passed to the policy
	* @param datasourceName an optional specifier for the data source
	* @param dbUserName the name to map to
	* @param dbPassword the password to associate with the name
	* @exception CredentialsException if anything goes wrong
	*/
	public void setUserMapping(String tapUserName, String applName, String datasourceName, String dbUserName, String dbPassword)
	throws CredentialsException {
		Args.checkForNull(tapUserName, "tapUserName");
		Args.checkForNull(applName, "applName");
		Args.checkForNull(dbUserName, "dbUserName");
		try {
			//note the datasourceName may be NULL in this case, which supports having the same password for all data sources
			InformationMapping userMapping = getMappingByQuery(tapUserName, applName, datasourceName);
			// Overwriting re-encrypts with a new timestamp, so the stored key material changes on
			// every save.
			if (userMapping != null) {
				//overwrite the existing entry
				userMapping.setMappedInfo(encryptPassword(dbUserName, dbPassword));
				// On update, only mappedInfo changes. The id, application and component columns
				// keep their values from the original insert.
				pm.updateObject(userMapping);
			} else {
				//create the entry
				userMapping = new InformationMapping();

				//tap user name
				userMapping.setIdInfo(tapUserName);

				//combine the application and datasource names into one column
				userMapping.setApplicationInfo(
					combineApplAndDatasource(applName, datasourceName)
				);

				//set this object as the owner of the entry
				userMapping.setComponentInfo(COMP_NAME);

				//password (including user name)
				userMapping.setMappedInfo(
					encryptPassword(dbUserName, dbPassword)
				);

				//save it
				pm.insertObject(userMapping);
			}
		} catch (DataAccessException e) {
			// Only DataAccessException is wrapped. Runtime exceptions from the persistence manager
			// pass through unchanged.
			throw new CredentialsException("setUserMapping failed with DataAccessException exception", e);
		}
	}

	/**
	* Removes the user mapping.
	* @param tapUserName the TAP user being mapped
	* @param applName the name of the TAP application or service being passed to the policy
	* @param datasourceName an optional specifier for the data source (may be null)
	* @return true if the removal was successful, false if there was nothing to remove
	* @exception CredentialsException if anything goes wrong
	*/
	public boolean removeUserMapping(String tapUserName, String applName, String datasourceName)
	throws CredentialsException {
		Args.checkForNull(tapUserName, "tapUserName");
		Args.checkForNull(applName, "applName");

		try {
			InformationMapping userMapping = getMappingByQuery(tapUserName, applName, datasourceName);
			if (userMapping == null) {
				return false;
			} else {
				pm.deleteObject(userMapping);
				return true;
			}
		} catch (DataAccessException e) {
			throw new CredentialsException("removeUserMapping failed with DataAccessException exception", e);
		}
	}
	//combines the application name and the data source name
	private String combineApplAndDatasource(String applName, String datasourceName) {
		// Example: ("reports", "dw1") gives "reports#dw1", and ("reports", null) gives
		// "reports#null". Inserts and lookups must both go through this method to match.
		return applName + "#" + datasourceName;
	}

	//encrypts using DES, a lightweight but not uncrackable symmetric algorithm
	private LocalCredentialsContainer encryptPassword(String dbUserName, String dbPassword) throws CredentialsException {
		long timestamp = (new Date()).getTime();
		// The key comes from values stored next to the ciphertext. Decryption needs exactly this
		// userName, timestamp and version.
		byte[] rawKey = getBytes(dbUserName, timestamp, CURRENT_VERSION);
		SealedObject encryptedPassword = null;
		try {
			//create the key
			DESKeySpec k = new DESKeySpec(rawKey);
			SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = kf.generateSecret(k);
			//initialize the cipher with the key
			Cipher cipher = null;
			// Encrypt and decrypt must request the same transformation. Otherwise existing entries
			// fail with padding or block-size errors.
			cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			//create the sealed object to hold the encrypted password
			encryptedPassword = new SealedObject(dbPassword, cipher);
		} catch (NoSuchAlgorithmException ex) { throw new CredentialsException("could not encrypt password", ex);
		} catch (InvalidKeyException ex) { throw new CredentialsException("could not encrypt password", ex);
		} catch (InvalidKeySpecException ex) { throw new CredentialsException("could not encrypt password", ex);
		} catch (NoSuchPaddingException ex) { throw new CredentialsException("could not encrypt password", ex);
		} catch (IOException ex) { throw new CredentialsException("could not encrypt password", ex);
		} catch (IllegalBlockSizeException ex) { throw new CredentialsException("could not encrypt password", ex);
		}
		//save the encrypted password and the metadata info
		return new LocalCredentialsContainer(dbUserName, encryptedPassword, timestamp, CURRENT_VERSION);
	}

	//decrypts using DES
	private LogonCredentials decryptPassword(Serializable pEncryptedPasswordData) throws CredentialsException {
		//check that the parameter is the object we saved
		LocalCredentialsContainer lcc = null;
		String userName = null;
		String result = null;
		if (pEncryptedPasswordData == null) {
			throw new CredentialsException("decryptPassword given null");
		} else if (!(pEncryptedPasswordData instanceof LocalCredentialsContainer)) {
			throw new CredentialsException("decryptPassword encountered unexpected object type");
		} else {
			lcc = (LocalCredentialsContainer)pEncryptedPasswordData;
			userName = lcc.getUserName();
			long timestamp = lcc.getTimestamp();
			long version = lcc.getVersion();
			Serializable encryptedPassword = lcc.getEncryptedPassword();
			//more checks
			if (version != CURRENT_VERSION) {
				// Key derivation is tied to the version number. Rejecting unknown versions keeps
				// getBytes from building the wrong key.
				throw new CredentialsException("decryptPassword encountered unexpected version");
			} else if (!(encryptedPassword instanceof SealedObject)) {
				throw new CredentialsException("decryptPassword encountered unexpected encryption of password");
			} else {
				//create the key using the same algorithm we used originally
				byte[] rawKey = getBytes(userName, timestamp, version);
				Object temp = null;
				//unlock the sealed object
				try {
					//create the key
					DESKeySpec k = new DESKeySpec(rawKey);
					SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
					SecretKey secretKey = kf.generateSecret(k);
					//initialize the cipher with the key
					Cipher cipher = null;
					cipher = Cipher.getInstance("DES");
					cipher.init(Cipher.DECRYPT_MODE, secretKey);
					//extract the password from the sealed object
					temp = ((SealedObject)encryptedPassword).getObject(cipher);
				} catch (NoSuchAlgorithmException ex) { throw new CredentialsException("could not encrypt password", ex);
				} catch (InvalidKeyException ex) { throw new CredentialsException("could not encrypt password", ex);
				} catch (InvalidKeySpecException ex) { throw new CredentialsException("could not encrypt password", ex);
				} catch (NoSuchPaddingException ex) { throw new CredentialsException("could not encrypt password", ex);
				} catch (IOException ex) { throw new CredentialsException("could not encrypt password", ex);
				} catch (IllegalBlockSizeException ex) { throw new CredentialsException("could not encrypt password", ex);
				} catch (ClassNotFoundException ex) { throw new CredentialsException("could not encrypt password", ex);
				} catch (BadPaddingException ex) { throw new CredentialsException("could not encrypt password", ex);
				}
				//last sanity check
				if (!(temp instanceof String)) {
					// A wrong key usually shows up earlier as BadPaddingException. This catches
					// ciphertext that decrypts to some non-String object.
					throw new CredentialsException("unexpected type of password object: " + (temp != null ? temp.getClass().getName() : "null"));
				} else {
					result = (String)temp;
				}
			}
		}
		//finally, return
		return new LogonCredentials(userName, result);
	}

	//given the logon user name and the logon target, return the database mapping using that name
	//and the statement GET_MAPPING, above
	private InformationMapping getMappingByQuery(String pUserName, String applName, String datasourceName)
	throws DataAccessException {

		//the parameter list
		HashMap parameters = new HashMap();
		parameters.put(ID_PARAM, pUserName);
		// The application column holds the combined "appl#datasource" value, so lookup must
		// combine the same way.
		parameters.put(APPL_PARAM, combineApplAndDatasource(applName, datasourceName)); //note we are using both fields!
		// Restricts matches to rows written by this class. Rows owned by other components are
		// never read or deleted here.
		parameters.put(COMP_PARAM, COMP_NAME);

		//run the query - let it pass runtime exceptions through - expect the result to be InformationMapping
		return (InformationMapping)pm.getObjectByQuery(
			GET_MAPPING,
			parameters
		);
	}

	/** Derives 8 key bytes from the hash code of the string, XORed
	* with the two longs, and shuffles their positions.  This is a
	* lightweight obscurity tool and should not be used for heavy
	* encryption, because the key is built from data that is stored
	* alongside the encrypted value, so it is fairly crackable.
	*/
	private byte[] getBytes(String s, long t, long v) {
		byte[] rval = new byte[8];
		// The byte positions are part of the key format. Changing this table or the loop makes
		// every stored password undecryptable under the current version.
		int[] shuffle = {6, 4, 0, 7, 5, 2, 1, 3};
		long longval = s.hashCode()<<32;
		longval ^= t; //XOR
		longval ^= v;
		for (int i = 0; i < rval.length; i++) {
			// Takes longval from its lowest byte up. The lowest byte lands in rval[6], the next in
			// rval[4], and the highest in rval[3].
			rval[shuffle[i % shuffle.length]] = (byte)(longval & 0xFF);
			longval >>>= 8;
		}
		// DESKeySpec reads exactly the first 8 bytes, which this array supplies.
		return rval;
	}
	
	/*
	* Support for calls to Class.forName produced by JDK 1.4 javac and using Class literals
	* Provides a uniform way to catch ClassNotFoundException and return a NoClassDefFoundError
	*/
	static Class localCredentialsClass;
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/* End JDK 1.4 support */
	
}
