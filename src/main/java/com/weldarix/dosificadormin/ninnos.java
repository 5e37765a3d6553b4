/*
 * Keeps four child profiles in parallel arrays indexed by slot, each slot with a name, a birth
 * date, a weight and a progress value. It derives an age in 30-day months and a readable birth
 * date from these values. Slots start with the placeholder names "Niño1" to "Niño4", and
 * existeNinno compares against them to tell whether any slot has been renamed. The setters skip
 * slots beyond the array, while the getters index the arrays directly.
 */
package com.weldarix.dosificadormin;

import android.util.Log;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class ninnos implements Serializable{
	private static final long serialVersionUID = 121621747315826063L;
	private String[] ninnos;
	private Calendar[] fecha;
	private float[] peso;
	private int[] progress;
	/**
	 * Fixes every array size at construction, and the setters' bounds checks compare against this
	 * length.
	 */
	private static final int numNinnos=4;
	
	ninnos(){
		ninnos = new String [numNinnos];
		fecha = new Calendar [numNinnos];
		peso = new float[numNinnos];
		progress     = new int [numNinnos];
		
		
		for(int i=0; i<ninnos.length;i++){
			ninnos[i]="Niño"+Integer.toString(i+1);
			peso[i]=0;
			// Each default birth date is the moment of construction, so an unset slot reports an
			// age of 0.
			fecha[i] = Calendar.getInstance();
			progress[i]=0;
		}
	}
	public void setNino(int ninno, String nombre, float peso, Calendar fecha){
		// Only the upper bound is checked, so a negative slot still throws
		// ArrayIndexOutOfBoundsException.
		if(ninno < ninnos.length){
			this.fecha[ninno]  = fecha; 
			this.peso[ninno]   = peso ;
			ninnos[ninno]=nombre;
		}
	}
	
	public void setPesoNino(int ninno, float peso){
		if(ninno < ninnos.length){
			this.peso[ninno]   = peso ;
		}
	}
	
	public void setNombreNino(int ninno, String nombre){
		if(ninno < ninnos.length){
			ninnos[ninno]=nombre;
		}
	}
	
	public void setProgress(int ninno , int prog){
		if(ninno < ninnos.length){
			progress[ninno] = prog ; 
		}
	}
	
	public void setFechaNino(int ninno, Calendar fecha){
		if(ninno < ninnos.length){
			this.fecha[ninno]  = fecha; 
		}else
			Log.i("Clase ninnos", "Error SetNinno elemento fuera de rango");
	}
	
	public int getEdadNino(int ninno){	//edad aproximada en meses (de 30 dias)
		int ed;
		//Fecha actual.  
		Calendar fechaActual = new GregorianCalendar();
		Calendar fechaNacimiento = fecha[ninno];
		long mAct= fechaActual.getTimeInMillis();
		long mAnt = fechaNacimiento.getTimeInMillis();
		// Converts milliseconds to whole days, then days to 30-day months, truncating at each
		// step: 95 days gives 3, and a future date gives a negative age.
		ed = (int) ((mAct -mAnt)/86400000/30);
		return ed;
	}
	public float getPesoNino(int ninno){
		return peso[ninno];
	}
	public Calendar getfechaNino(int ninno){
		return fecha[ninno];
	
	}
	public String getNombreNino(int ninno){
		return ninnos[ninno];
	}
	
	public int getProgress (int ninno){
		return progress[ninno];
	}
	
	public boolean existeNinno (){
		boolean existe=false;
		for(int i=0; i<ninnos.length; i++){
			if(!ninnos[i].equals("Niño"+Integer.toString(i+1))){
				existe=true;
				i=ninnos.length;
			}
		}
		return existe;
	}	
	public int devTamNinos (){
		return ninnos.length;
	}
	public String devFechaString(int ninno){
		int dia, mesN, año;
		String mesS="";
		Calendar fecha=getfechaNino(ninno);
		dia    =fecha.get(Calendar.DAY_OF_MONTH);
		mesN   =fecha.get(Calendar.MONTH);
		año    =fecha.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so 0 maps to Enero and 11 to Diciembre.
		switch(mesN){
		case  0:	mesS="Enero"; break;
		case  1:	mesS="Febrero"; break;
		case  2:	mesS="Marzo"; break;
		case  3:	mesS="Abril"; break;
		case  4:	mesS="Mayo"; break;
		case  5:	mesS="Junio"; break;
		case  6:	mesS="Julio"; break;
		case  7:	mesS="Agosto"; break;
		case  8:	mesS="Septiembre"; break;
		case  9:	mesS="Octubre"; break;
		case 10:	mesS="Noviembre"; break;
		case 11:	mesS="Diciembre"; break;
		}
		String fechaStr=Integer.toString(dia)+"/" + mesS +"/"+ Integer.toString(año);
		return fechaStr;
	}
	public String[] devListadoNinnos(){
		Log.i("Clase ninnos","devolvemos listado con los niños activos");
		// Returns the stored array itself, so writing into it changes the names.
		return ninnos;
	}
	
	public String[] devListadoNinnosItem(){
		String[] aux= new String[devTamNinos()+1];
		for(int i=0; i<devTamNinos(); i++){
			aux[i]=getNombreNino(i);
		}
		// Adds a fifth entry after the four names, so a list built from the result can offer a
		// custom choice.
		aux[devTamNinos()]="Personalizado";
		
		return aux;
	}
}
