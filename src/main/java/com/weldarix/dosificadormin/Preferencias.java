/*
 * Loads and saves the app's persistent settings and recent-use data. The constructor reads three
 * boolean flags from a private SharedPreferences store, then deserializes five lists and a ninnos
 * object, in a fixed order, from the file datos.dat in the app's files directory.
 * cerrarPreferencias writes the flags back and rewrites datos.dat in that same order, so the read
 * and write sequences must stay in step. addElemento keeps any list bounded by dropping its oldest
 * entry.
 */
package com.weldarix.dosificadormin;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

public class Preferencias {
	private SharedPreferences prefs;
	
	/**
	 * These lists start empty so that they stay usable when datos.dat does not exist yet and the
	 * constructor skips deserialization.
	 */
	private ArrayList<Integer> g_arr_recientes = new ArrayList();
	private ArrayList<Integer> g_arr_recientesEnvase = new ArrayList();
	private ArrayList<Integer> g_arr_recientesFamilia = new ArrayList();
	private ArrayList<String> g_str_tratamientos = new ArrayList();
	private ArrayList<String> g_str_tratamientosl2 = new ArrayList();
	
	private boolean g_b_alarmas;
	private boolean g_b_avisos;
	private boolean g_b_existeNinnos;
	/**
	 * Stays null until it is read from datos.dat. cerrarPreferencias then serializes it as is, so
	 * a null value is written and read back as null.
	 */
	private ninnos listaNinos;
	private File datos;
	//metodos
	
	Preferencias(Context context) throws StreamCorruptedException, IOException, ClassNotFoundException{
		// The defaults apply only when a key has never been stored: alarms and notices default to
		// true, and the children flag defaults to false.
		prefs = context.getSharedPreferences("preferencias", Context.MODE_PRIVATE);
		g_b_alarmas= prefs.getBoolean("alarmas",true);
		g_b_avisos= prefs.getBoolean("avisos",true);
		g_b_existeNinnos=prefs.getBoolean("existeNinos",false);
		datos = new File(context.getFilesDir(), "datos.dat");
	
		FileInputStream fis = null;
		try {
		    fis = new FileInputStream(datos);
		    ObjectInputStream ois = new ObjectInputStream(fis);
		    // Each readObject call must match, in position and type, the writeObject calls in
		    // cerrarPreferencias. Reordering either side makes these casts throw
		    // ClassCastException or read the wrong list.
		    g_arr_recientes = (ArrayList<Integer>) ois.readObject();
		    g_arr_recientesEnvase = (ArrayList<Integer>) ois.readObject();
		    g_arr_recientesFamilia = (ArrayList<Integer>) ois.readObject();
		    g_str_tratamientos = (ArrayList<String>) ois.readObject();
		    g_str_tratamientosl2= (ArrayList<String>) ois.readObject();
		    listaNinos = (ninnos) ois.readObject();
		    ois.close();
		    
		}catch(FileNotFoundException e){
			e.printStackTrace();
		}finally{
			if (fis != null) fis.close();
		}
	}
	
	/**
	 * Works as a bounded FIFO. Once the list holds limite items, the oldest item (index 0) is
	 * removed before the new one is appended. For example, with limite 3, [a,b,c] plus d becomes
	 * [b,c,d]. This relies on limite being at least 1.
	 */
	public void addElemento(ArrayList listado,int limite,String dato){
		if(listado.size()>=limite){
			 listado.remove(0);
			 listado.add(dato);
		}else{
			listado.add(dato);
		}
	}
	
	public void addElemento(ArrayList listado,int limite,Integer dato){
		if(listado.size()>=limite){
			 listado.remove(0);
			 listado.add(dato);
		}else{
			listado.add(dato);
		}
	}
	
	/**
	 * Call this to persist state. It writes the flags and overwrites datos.dat with the current
	 * in-memory lists. Until it runs, changes made since construction exist only in memory.
	 */
	public void cerrarPreferencias() throws IOException{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("alarmas",g_b_alarmas);
		editor.putBoolean("avisos",g_b_avisos);
	    editor.putBoolean("existeNinos", g_b_existeNinnos);
	    // commit writes synchronously, so the flags are stored before the file write starts.
	    editor.commit();
	    
	    FileOutputStream fout = null;
	    try {
		      fout = new FileOutputStream(datos);
		      ObjectOutputStream oos = new ObjectOutputStream(fout);
		      oos.writeObject(this.g_arr_recientes);
		      oos.writeObject(this.g_arr_recientesEnvase);
		      oos.writeObject(this.g_arr_recientesFamilia);
		      oos.writeObject(this.g_str_tratamientos);
		      oos.writeObject(this.g_str_tratamientosl2);
		      oos.writeObject(this.listaNinos);
		      oos.close();
		      
		    } catch (FileNotFoundException e) {
		      e.printStackTrace();
		      // After logging, the exception is rethrown so the caller knows the data file could
		      // not be opened for writing.
		      throw e;
		    } finally {
		      if (fout != null) fout.close();
	    }      
	}

}
