/*
 * Holds process-wide static state shared between screens, such as the active child, container,
 * family and medication, and the last age and weight entered. It also provides a helper that shows
 * a toast message. The values live only as long as the app process and are not persisted here.
 */
package com.weldarix.dosificadormin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class global{
	public static ninnos n;
	public static float g_i_valorPesoNinActivo;
	public static int g_i_valorEdadNinActivo;
	/**
	 * Only numTomasDia is set explicitly. The other ints on this line start at Java's default of
	 * 0.
	 */
	public static int g_i_ninnoActivo,g_i_envaseActivo,g_i_familiaActiva,g_i_medicamentoActivo, ultimoValorEdad,numTomasDia=0;
	public static float ultimoValorPeso;
	public static String fechaNacimientoString;
	public static boolean inicioApp;
	//FORMAS FARMACEUTICAS
	public static String[][] listadoPpioEnvase;
	//TRATAMIENTOS
	public static pila tratamientos;
	public static boolean g_b_crearAviso,g_b_pulsado=false;
	
	public static pilaInt recientes;
	public static String l1="",l2="";
	/**
	 * Each msgDEBUG call replaces this reference with the newest toast.
	 */
	private static Toast toast;
	@SuppressLint("ShowToast")
	public static void msgDEBUG(Context c,String msg){
		 toast = Toast.makeText(c, msg, 4000);
		 toast.show();
	}
}
