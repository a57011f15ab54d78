package com.pribedex.tap.tools.semantics.semanticengine;

/**
 * Shared name, description, multiplicity, priority and reasoning for table and column semantic
 * properties.
 */
public abstract class SemanticProp 
{
	/**
	 * Default score cutoffs; the table cutoff is higher than the column one.
	 */
	protected static final double defaultTableThresholdScore = 40.0;
	protected static final double defaultColThresholdScore = 15.0;

	/**
	 * Multiplicity values: UNIQUE means one per entity, MULTIPLE allows several.
	 */
	protected static final int UNIQUE = 1;
	protected static final int MULTIPLE = 2;

	public static final int TABLE_PROPERTY = 1;
	public static final int COLUMN_PROPERTY = 2;
	public static final int ABSTRACT_COLUMN_PROPERTY = 3;
	
	//Fields
	//semantic property name
	private String propertyName;
	//semantic property description
	private String propertyDesc;
	//reasoning behind the scoring and decisions
	protected SemanticReasoning reasons;
	//UNIQUE = 1 - (e.g., Country Code -- there will be ONE of these per each entity)
	//MULTIPLE = 2 (Country Numeric ID... there may be multiple of these per each entity)
	//default is UNIQUE
	private int multiplicity;
	//priority is given that is the given property priority level in relation
	//to the other properties in the semantic model, default is 0.0
	private double priority;
	//denotes if this semantic property has been assigned or not to a column or table
	protected boolean assigned;
	
	//Methods
	//get and set functions to access the various fields of this class

	public String getPropertyName() {
		return propertyName;
	}
	public void setPropertyName(String name) {
		this.propertyName = name;
	}
	public String getPropertyDesc() {
		return propertyDesc;
	}
	public void setPropertyDesc(String desc) {
		this.propertyDesc = desc;
	}
	public int getMultiplicity() {
		return multiplicity;
	}
	public void setMultiplicity(int m) {
		this.multiplicity = m;
	}
	public double getPriority() {
		return priority;
	}
	public void setPriority(double p) {
		this.priority = p;
	}	
	
	public boolean isAssigned() {
		return assigned;
	}
	
	public void setAssigned(boolean b)
	{
		this.assigned = b;
	}

	/**
	 * Defaults to empty name and description, UNIQUE, priority 0.0 and unassigned.
	 */
	public SemanticProp()
	{
		propertyName = "";
		propertyDesc = "";
		multiplicity = UNIQUE;
		priority = 0.0;
		assigned = false;
		reasons = new SemanticReasoning();
		
	}
	
	/**
	 * Always starts unassigned with empty reasoning, whatever the arguments.
	 */
	public SemanticProp(String pName, String pDesc, int m, double p)
	{
		propertyName = pName;
		propertyDesc = pDesc;
		multiplicity = m;
		priority = p;		
		assigned = false;
		reasons = new SemanticReasoning();
	}
    
    public String toString()
    {
    	String str = "";
    	str = "\n*************************************************\n";
    	str = new StringBuffer().append(str).append("New Semantic Property: <").append(propertyName).append(">.\n").toString();
    	str = new StringBuffer().append(str).append("Property Description: ").append(propertyDesc).append(".\n").toString();
    	return str;
    }
    
    public String printProperty()
    {
    	return this.toString();
    }
}
