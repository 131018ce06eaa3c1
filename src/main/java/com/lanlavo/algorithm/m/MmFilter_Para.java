/*
 * Serializable holder of filter settings, each with a plain getter and setter except msg. Shadow
 * and highlight start at 128 and print width at 576, while texture type and thickness start at 0.
 */
package com.lanlavo.algorithm.m;

import c.a.a.a.BackgroundData;

import java.io.Serializable;

public class MmFilter_Para  implements Serializable {
	int  iShadow=128;
	int  iHighlight=128;
	/**
	 * These two have no initializer, so a new instance reports 0 for both until their setters are
	 * called.
	 */
	int  iTextureType ;
	int  iThickness;
	/**
	 * Default serialization also writes any non-null BackgroundData referenced here, and fails
	 * with NotSerializableException if its runtime class is not Serializable.
	 */
	BackgroundData pBG1;
	BackgroundData pBG2;
	
	int  iPrintW=576;
	String msg="AAAA";
	
	
	
	public int getiHighlight() {
		return iHighlight;
	}
	public int getiPrintW() {
		return iPrintW;
	}
	public int getiShadow() {
		return iShadow;
	}
	public int getiTextureType() {
		return iTextureType;
	}
	public int getiThickness() {
		return iThickness;
	}
	public BackgroundData getpBG1() {
		return pBG1;
	}
	public BackgroundData getpBG2() {
		return pBG2;
	}
	public void setiHighlight(int iHighlight) {
		this.iHighlight = iHighlight;
	}
	public void setiPrintW(int iPrintW) {
		this.iPrintW = iPrintW;
	}
	public void setiShadow(int iShadow) {
		this.iShadow = iShadow;
	}
	public void setiTextureType(int iTextureType) {
		this.iTextureType = iTextureType;
	}
	public void setiThickness(int iThickness) {
		this.iThickness = iThickness;
	}
	public void setpBG1(BackgroundData pBG1) {
		this.pBG1 = pBG1;
	}
	public void setpBG2(BackgroundData pBG2) {
		this.pBG2 = pBG2;
	}

	
	
}
