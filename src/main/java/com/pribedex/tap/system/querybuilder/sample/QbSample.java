/*
 * Models a sampling clause made of two option flags, with-replacement and randomized allocation, a
 * list of plain sample values and a case-style set of conditional samples. Both lists are created
 * lazily, so their getters never return null unless a setter stores null. Table and metadata
 * methods are forwarded only to the conditional samples. SQL output writes the options, then
 * either the plain values alone or the conditional samples followed by an optional ELSE with the
 * plain values and a closing END.
 */
package com.pribedex.tap.system.querybuilder.sample;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.sample.exprcase.QbSampleCase;
import com.pribedex.tap.system.querybuilder.sample.values.QbSampleValues;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

public class QbSample extends QbObjectWithMetadata implements IQbObject, IQbConstants {
	private    boolean            _usingWithReplacement    ;
	private    boolean            _usingRandomizedAllocation;
	private    QbSampleValues     _samples                 ;
	private    QbSampleCase       _conditionalSamples      ;

		public                  QbSample(IQbMeta               qbMeta               )                     { super(qbMeta);                                                                                                                         }
		public                  QbSample(QbObjectWithMetadata  obj                  )                     { super(obj   );                                                                                                                         }

		@Override
		public      void        clear()                                               {                         setUsingWithReplacement    (false );  setUsingRandomizedAllocation(false ); 
		                                                                                                    getSamples()                 .clear();  getConditionalSamples()            .clear(); }
		@Override
		public      boolean     isEmpty()                                             { return ( (!isUsingWithReplacement    ())   && (!isUsingRandomizedAllocation())  
		                                                                                   &&  (getSamples()                 .isEmpty()  )   &&  (getConditionalSamples().isEmpty())); }
		@Override
		public      boolean     equals(Object        obj      )                        { 
			if      (this == obj) return true;
			else if (obj  ==null )     return false;
			else if (!getClass().equals(obj.getClass())) return false;
			QbSample smp = (QbSample)obj;
			return  (  (  isUsingWithReplacement    ()    == smp.isUsingWithReplacement    () ) &&
        			   (  isUsingRandomizedAllocation()    == smp.isUsingRandomizedAllocation() ) &&
        			   (  getSamples                 ()   .   equals( smp.getSamples()) )   && 
        			   (  getConditionalSamples()         .   equals( smp.getConditionalSamples())  ) );                                      }
		@Override
		public      int         hashCode()                                            { return (  (isUsingWithReplacement()  ?  1:0)
	                                                                                                 +(isUsingRandomizedAllocation( ) ?  1:0)
	                                                                                                 +( getSamples()                  .hashCode())
	                                                                                                 +(getConditionalSamples()   .  hashCode())); }

		public      QbSample    cloneToSample()                                       { return (QbSample)clone();                                                                                        }
        
        @Override
		public      Object      clone()                                               { try { 
		                                                                                  // If the clone still pointed at this sample's lists,
		                                                                                  // the clear at the start of assign would empty them
		                                                                                  // before they are read. Resetting the clone's list
		                                                                                  // fields first means assign starts from fresh lazy
		                                                                                  // lists and fills them from this sample.
		                                                                                  QbSample smp = (QbSample)super.clone();
		                                                                                  smp.reset();
		                                                                                  smp.assign(this);
		                                                                                  // Returns null instead of propagating the exception,
		                                                                                  // so cloneToSample can also return null.
		                                                                                  return smp ;  } catch (CloneNotSupportedException Ex) {
		                                                                                                  return null; } }
		/**
		 * Only the list fields are nulled; the flags need no reset because assign overwrites them.
		 */
		protected   void        reset()                                               { setSamples                 (null);  setConditionalSamples           (null);                                                }
		@Override
		public      void        assign(Object      obj      )                         { clear();
		if (obj instanceof  QbSample)                                                 { 
		                                                                                 QbSample smp = (QbSample) obj;
		                                                                                 setUsingWithReplacement     (smp.isUsingWithReplacement    ());
		                                                                                 setUsingRandomizedAllocation(smp.isUsingRandomizedAllocation());
		                                                                                 // Both lists are replaced by the results of their
		                                                                                 // own clone methods, taken from the source's lists.
		                                                                                 setSamples                  (smp.getSamples()                 .cloneToSampleValues());
		                                                                                 setConditionalSamples       (smp.getConditionalSamples().cloneToSampleCase  ()); }                                 }
		@Override
		public      String      toString()                                            { 
			StringBuffer sb = new StringBuffer();
			// Each flag always prints one of two tags; for example, both flags false and both
			// lists empty give
			// "<withoutReplacement>,<proportionalAllocation>,<conditionalSamples>,<samples>".
			if (isUsingWithReplacement()) { sb.append("<withReplacement>"   ); }
			else                          { sb.append("<withoutReplacement>"); }
			sb.append(",");
			if (isUsingRandomizedAllocation      ()) { sb.append("<randomizedAllocation>"); }
			else                                    { sb.append("<proportionalAllocation>"); }
			
	        // An empty conditional set prints a placeholder between commas, while a filled one
	        // prints its text between newlines with no commas.
	        if (getConditionalSamples    ().isEmpty()) sb.append(",")
                                                       .append("<conditionalSamples>"      )
                                                       .append(",");
	        else                                       sb.append("\n").append(getConditionalSamples().toString())
	                                                                         .append("\n"                        );
	        if (getSamples()             .isEmpty()) sb.append("<samples>" );
	        else                                    sb.append(getSamples            ().toString());
			return sb.toString();
		}

		/**
		 * Looks only at the two lists, so a sample with flags set but no values has no data even
		 * though isEmpty reports it as non-empty.
		 */
		public      boolean     hasData()                                             { return (! getSamples    ()                 .isEmpty())
		                                                                                   ||(! getConditionalSamples().isEmpty()); }
	    /**
	     * The table and metadata steps from here on are forwarded only to the conditional samples;
	     * the plain values take no part in them.
	     */
	    public      void        completeMetadataTableInfo()                           { getConditionalSamples().completeMetadataTableInfo(); }
		public      void        deduplicateTables()                                   { getConditionalSamples().deduplicateTables();         }
		public      ListOfAlternativeQbTables buildCombinedTables()                   { return getConditionalSamples().buildCombinedTables();  }
		public      void        updateTablePointers(DistinctQbTables uniqueTables, boolean throwError)
		                                                                              { getConditionalSamples().updateTablePointers(
		                                                                                                     uniqueTables, throwError);        }
		public      boolean     verifyAltTables(ListOfAlternativeQbTables altTables, boolean throwError)      
		                                                                              { return getConditionalSamples().verifyAltTables(
		                                                                                                     altTables    , throwError);        }
		public      void        fillSelectedTableOfAllColumns(DistinctQbTables tables){ getConditionalSamples().fillSelectedTableOfAllColumns(
                                                                                                                                  tables);     }
		public      void        completeMetadataColumnInfo()                          { getConditionalSamples().completeMetadataColumnInfo();  }

        /**
         * Renders through the two-argument overload, which includes the options, at level zero
         * with default layout.
         */
        public      String      toSqlDbg()                                            {
		    SqlString sql = new SqlString();
		    return addToSqlString(0, sql).toSql();                                         }
        
		public      StringBuffer optionsToSql()                                       { 
			// Each flag contributes its phrase or an empty string, and the two are joined with a
			// space separator by SqlString.combineWithSeparator.
			String       sRpl =  (isUsingWithReplacement()     ? "WITH REPLACEMENT"       :"");
    		String       sRnd =  (isUsingRandomizedAllocation()? "RANDOMIZED ALLOCATION" :"");
    		StringBuffer sb   =  SqlString.combineWithSeparator(sRpl, " ",
                                                   			 					 sRnd);
    		return sb;                                                                     } 

        public      SqlString   addToSqlString(int indents, SqlString sql        )         { return   addToSqlString(indents, sql, true);       }
        public      SqlString   addToSqlString(int indents, SqlString sql, boolean incOpts)         { 
        	// The options are written with a space added on the current line before and after
        	// them, so they stay apart from the text around them.
        	if (incOpts) {
	             sql.addDirectlyToCurrentLine(" ");
	             sql.addLine(indents, optionsToSql()    );
	             sql.addDirectlyToCurrentLine(" ");                                                    }
	        // Without conditional samples only the plain values are written. Otherwise the
	        // conditional samples come first and END closes the block, with ELSE and the plain
	        // values placed between them when values exist; for example, two conditions and three
	        // values give the conditions, then ELSE, the three values and END.
	        if (getConditionalSamples().size()==0) {
	        	sql.endCurrentLine();
	        	   getSamples                 ().addToSqlString(indents, sql);
	        } else {
	        	sql.endCurrentLine();
	        	   getConditionalSamples().addToSqlString(indents, sql);
	        	if (getSamples().size()==0   ) {
	        	   sql.addDirectlyToCurrentLine(" ")
	        	   .addLine                    (indents, "END");      } else {
	        	   sql.addLine                 (indents, "ELSE")
	        	   .addDirectlyToCurrentLine   (" ");
	        	   getSamples                  ()        .addToSqlString(indents, sql);
	        	   sql.addDirectlyToCurrentLine(" ")
	        	      .addLine                 (indents, "END");
	              }
	        }        	
			return sql;                                                                    }

			public      boolean     isUsingWithReplacement()                          { return _usingWithReplacement;                      }
			public      void        setUsingWithReplacement(boolean useWithReplacement){ _usingWithReplacement = useWithReplacement;       }
			public      boolean     isUsingRandomizedAllocation()                     { return _usingRandomizedAllocation;                 }
			public      void        setUsingRandomizedAllocation(boolean 
			                                                       useRandomizedAllocation)
			                                                                           { _usingRandomizedAllocation = useRandomizedAllocation;}
			public      QbSampleValues getSamples()                                   { if (_samples            == null) {
			                                                                              // Created with this sample as owner on first access,
			                                                                              // so clear, equals and the SQL methods can call list
			                                                                              // methods without null checks.
			                                                                              _samples            = new QbSampleValues(this);
	                                                                                 }
			                                                                            return _samples;                                     }
			public      void        setSamples(QbSampleValues samples)                { _samples            = samples;                     }
			public      QbSampleCase   getConditionalSamples()                        { 
				if (_conditionalSamples == null) {  
				    // Created lazily with this sample as owner, in the same way as the plain
				    // sample list.
				    _conditionalSamples = new QbSampleCase(this);
				}
				return _conditionalSamples;                                                                                                      }
			public      void        setConditionalSamples(QbSampleCase conditionalSamples) { _conditionalSamples = conditionalSamples;      }


}
