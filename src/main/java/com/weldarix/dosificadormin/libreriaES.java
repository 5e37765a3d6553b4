/*
 * Small UI and conversion helpers. popUp shows a dialog with a title and message and no buttons.
 * The other helpers convert between int and String.
 */
package com.weldarix.dosificadormin;

import android.app.AlertDialog;
import android.content.Context;

public class libreriaES {
	private AlertDialog.Builder popup;
	
	libreriaES(){
		
	}
	
	public void popUp(Context c, String encabezado, String mensaje){
	    popup = new AlertDialog.Builder(c);
	    popup.setTitle(encabezado);
	    popup.setMessage(mensaje);
	    popup.show();
	}
	
	public boolean popUpBoton(Context c, String encabezado, String mensaje){
		return false;
	}
	
	/**
	 * Throws NumberFormatException for empty or non-numeric text.
	 */
	public int devInt(String s){
		return Integer.valueOf(s);
	}
	public String devString(int i){
		return String.valueOf(i);
	}
}
