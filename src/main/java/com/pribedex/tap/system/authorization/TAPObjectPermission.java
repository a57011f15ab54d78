package com.pribedex.tap.system.authorization;

import java.util.StringTokenizer;

/**
 * A <code>TAPPermission</code> that can be used to protect a single Object.
 * This type of permission is used to protect specific objects using a name
 * which represents the protected object. The name and the class are combined
 * and serve as the Permission for this action.
 * 
 */
public final class TAPObjectPermission extends AbstractObjectPermission {

	protected String operation;

	/**
	 * Single-bit flags; ALL is the OR of the four, 1|2|4|8 = 15.
	 */
	private static final int READ = 1;

	private static final int UPDATE = 2;

	private static final int DELETE = 4;

	private static final int EXECUTE = 8;

	private static final int ALL = 15;

	private static final int NONE = 0;

	protected int mask = 0;

	public TAPObjectPermission() {
	}

	/**
	 * <b>Object permission constructor.</b>
	 * 
	 * @param objectId
	 *            The id of the object (a primary key or some other id) for
	 *            which permission is being supplied.
	 * @param objectType
	 *            The object type.
	 * @param operation
	 *            Comma separated list of operations.
	 */
	public TAPObjectPermission(Object objectId, String objectType,
			String operation) {
		super(objectId, objectType);

		// The mask is computed here and again whenever setOperation or setAction changes the
		// text, so check agrees with getOperation.
		parse(operation);
		this.operation = operation;
	}

	/**
	 * @see com.pribedex.tap.system.authorization.TAPPermission#implies(TAPPermission)
	 */
	public boolean implies(TAPPermission permission) {
		if (!(permission instanceof TAPObjectPermission)) {
			return false;
		}

		TAPObjectPermission perm = (TAPObjectPermission) permission;

		// The class always matches after the instanceof test. The argument's operations, which
		// may be a list, are compared as a mask against this permission's mask.
		return getObjectId().equals(perm.getObjectId())
				&& getObjectType().equals(perm.getObjectType())
				&& has(perm.mask);
	}

	/**
	 * Bean property.
	 * 
	 * @return Returns the operation.
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * Bean property.
	 * 
	 * @param operation
	 *            The operation to set.
	 */
	public void setOperation(String operation) {
		mask = 0;
		if (operation != null) {
			parse(operation);
		}
		this.operation = operation;
	}

	/**
	 * This method accepts a comma separated list of access permissions, and bits
	 * into a bit mask.
	 * 
	 * @param operation
	 *            List of permissions
	 */
	private void parse(String operation) {
		// An empty string produces no tokens and leaves the mask at 0. A null operation throws
		// NullPointerException. For example, "read, delete" gives 1|4 = 5.
		StringTokenizer st = new StringTokenizer(operation, ",");
		String tok = null;

		while (st.hasMoreTokens()) {
			tok = st.nextToken().trim();

			if (tok.equals("read")) {
				mask |= READ;
			} else if (tok.equals("update")) {
				mask |= UPDATE;
			} else if (tok.equals("delete")) {
				mask |= DELETE;
			} else if (tok.equals("execute")) {
				mask |= EXECUTE;
			} else if (tok.equals("all")) {
				mask |= ALL;
			} else if (tok.equals("none")) {
				// OR-ing zero leaves the mask unchanged; "none" only passes validation.
				mask |= NONE;
			} else {
				// must be an error here
				throw new IllegalArgumentException(rb
						.getString("UNKNOWN_OPERATION")+tok);
			}
		}
	}

	protected boolean hasRead() {
		if ((mask & READ) == READ) {
			return true;
		} else {
			return false;
		}
	}

	protected boolean hasUpdate() {
		if ((mask & UPDATE) == UPDATE) {
			return true;
		} else {
			return false;
		}
	}

	protected boolean hasDelete() {
		if ((mask & DELETE) == DELETE) {
			return true;
		} else {
			return false;
		}
	}

	protected boolean hasExecute() {
		if ((mask & EXECUTE) == EXECUTE) {
			return true;
		} else {
			return false;
		}
	}

	protected boolean hasAll() {
		if ((mask & ALL) == ALL) {
			return true;
		} else {
			return false;
		}
	}

	protected boolean hasNone() {
		// Anything AND 0 equals 0, so this is always true, whatever the mask.
		if ((mask & NONE) == NONE) {
			return true;
		} else {
			return false;
		}
	}

	protected boolean has(int op) {
		if ((mask & op) == op) {
			return true;
		} else {
			return false;
		}
	}

	/** 
	 * This method determines whether the permission has the one or more operations
	 * represented by the arguments. 
	 */
	public boolean check(String permissionClassName, Object objectId,
			String objectType, String operation) {
		if (permissionClassName == null || objectId == null
				|| objectType == null || operation == null) {
			throw new IllegalArgumentException(rb.getString("NULL_VALUE_PASSED"));
		}

		// A differing class, id or type yields false before the operation word is checked. An
		// unknown word throws only when all three match.
		if ((getClass().getName().equals(permissionClassName))
				&& getObjectId().equals(objectId)
				&& getObjectType().equals(objectType)) {
			
			if (operation.equals("none")) {
				return hasNone();
			} else if (operation.equals("all")) {
				return hasAll();
			} else if (operation.equals("read")) {
				return hasRead();
			} else if (operation.equals("update")) {
				return hasUpdate();
			} else if (operation.equals("execute")) {
				return hasExecute();
			} else if (operation.equals("delete")) {
				return hasDelete();
			} else {

				throw new IllegalArgumentException(rb
						.getString("UNKNOWN_OPERATION")+operation);

			}
		} else {
			return false;
		}
	}

	/**
	 * This method determines if two <code>TAPObjectPermission</code>s are
	 * equal.
	 * 
	 * @param permission
	 * @return true if equal, false otherwise.
	 */
	public boolean equals(Object permission) {
		if (permission == null) 
			{
			return false;
			}
		
		if (!(permission instanceof TAPObjectPermission)) 
		{
			return false;
		}
		
		TAPObjectPermission perm = (TAPObjectPermission) permission;
		
		// The mask is not compared; two permissions whose text matches are equal even if
		// setOperation changed one of them. A null objectId, objectType or operation throws
		// NullPointerException.
		if (perm.getObjectId().equals(getObjectId())
				&& perm.getObjectType().equals(getObjectType())
				&& perm.getOperation().equals(operation)) {
			return true;
		}
		
		return false;
		
	}

	public String getOperations() {
		return operation;
	}

	
	public String toString() {
		StringBuffer buff = new StringBuffer();
		
		buff.append("objId=").append(getObjectId()).append(":");
		buff.append("objType=").append(getObjectType()).append(":");
		buff.append("operation=").append(operation).append(":");
		buff.append("mask=").append(mask);
		
		return buff.toString();
		
	}
	
	public int hashCode() {

		// Built from objectId and operation, both of which equals compares, so equal permissions
		// share a hash. For example, id 7 with "read" hashes "7read".
		String hc = new StringBuffer()
		   .append(getObjectId()).append(operation)
		   .toString();

		
		return hc.hashCode();
		
	}

	public String getAction() {
		return getOperations();
	}

	public void setAction(String action) {

		setOperation(action);
	}
}
