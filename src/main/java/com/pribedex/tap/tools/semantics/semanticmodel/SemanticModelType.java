package com.pribedex.tap.tools.semantics.semanticmodel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public interface SemanticModelType {


    /**
     *  Gets the value of the columnSemanticProperty property. This property allows being repeated many times.  Returns the returning collection of 'columnSemanticProperty' property content.
     */
    List getColumnSemanticProperty();

    /**
     *  Gets the value of the semanticAlgorithmParam property. This property allows being repeated many times.  Returns the returning collection of 'semanticAlgorithmParam' property content.
     */
    List getSemanticAlgorithmParam();

    String getModelName();

    void setModelName(String value);

    /**
     *  Gets the value of the tableSemanticProperty property. This property allows being repeated many times.  Returns the returning collection of 'tableSemanticProperty' property content.
     */
    List getTableSemanticProperty();

    public interface TableSemanticPropertyType {


        String getPropertyDesc();

        void setPropertyDesc(String value);

        /**
         *  Gets the value of the tableSemanticRule property. This property allows being repeated many times.  Returns the returning collection of 'tableSemanticRule' property content.
         */
        List getTableSemanticRule();

        java.math.BigDecimal getPriority();

        void setPriority(java.math.BigDecimal value);

        int getRole();

        void setRole(int value);

        java.math.BigInteger getMultiplicity();

        void setMultiplicity(java.math.BigInteger value);

        String getPropertyName();

        void setPropertyName(String value);


        public interface TableSemanticRuleType {


            String getValue();

            void setValue(String value);

            String getOperand1();

            void setOperand1(String value);

            String getOperand2();

            void setOperand2(String value);

            String getPropertyName();

            void setPropertyName(String value);

            BigInteger getTableRuletype();

            void setTableRuletype(BigInteger value);

        }

    }

    public interface SemanticAlgorithmParamType {


        String getValue();

        void setValue(String value);

        String getName();

        void setName(String value);

    }

    public interface ColumnSemanticPropertyType {


        String getPropertyDesc();

        void setPropertyDesc(String value);

        /**
         *  Gets the value of the columnSemanticRule property. This property allows being repeated many times.  Returns the returning collection of 'columnSemanticRule' property content.
         */
        List getColumnSemanticRule();

        String getISA();

        void setISA(String value);

        java.math.BigDecimal getPriority();

        void setPriority(java.math.BigDecimal value);

        int getRole();

        void setRole(int value);

        java.math.BigInteger getMultiplicity();

        void setMultiplicity(java.math.BigInteger value);

        String getPropertyName();

        void setPropertyName(String value);


        public interface ColumnSemanticRuleType {


            String getValue();

            void setValue(String value);

            String getOperand1();

            void setOperand1(String value);

            BigInteger getColumnRuleType();

            void setColumnRuleType(BigInteger value);

            String getOperand2();

            void setOperand2(String value);

            String getPropertyName();

            void setPropertyName(String value);

        }

    }

}
