package com.pribedex.tap.component.system.charting;

import java.awt.Color;

/**
 * A ConstantLine holds the color and constant value of a line rendered in a chart.
 */
public class ConstantLine {

	/**
	 * Lines are drawn red unless another color is given.
	 */
	private Color lineColor = Color.RED;
	private String label = null;
	
	/**
	 * A line made with the no-arg constructor sits at value 0.
	 */
	private double constantValue = 0;
	
	public ConstantLine() { }

	public ConstantLine(Color color, double consVal) {
		this.lineColor = color;
		this.constantValue = consVal;
	}

	public ConstantLine(double consVal) {
		this.constantValue = consVal;
	}
	
	public Color getLineColor() {
		return lineColor;
	}

	public void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
	}

	public double getConstantValue() {
		return constantValue;
	}

	public void setConstantValue(double constantValue) {
		this.constantValue = constantValue;
	}
	
}
