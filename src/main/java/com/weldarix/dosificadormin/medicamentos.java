/*
 * Holds a fixed table of medicines as strings and answers lookups on it: single cells as text or
 * as parsed numbers, whole rows or columns, the sorted list of names, the names in one family, and
 * the row index of a name. Row 0 is a header, so every list built from the table starts at row 1,
 * and each row's column 0 holds its own row number as text. Column 1 is the text key that devInd
 * matches, and column 2 is the integer family code that devListadoMedFamilia filters on. The
 * numeric getters all read an empty cell as zero.
 */
package com.weldarix.dosificadormin;

import java.util.ArrayList;
import java.util.Collections;

//MATRIZ DE MEDICAMENTOS. SERÁN [FILAS x COLUMNAS].  (Empezamos en 1 manteniendo la fila 0 para que no se confunda con un medicamento)
//Columna 0: IDPpio	 Columna 1: nombre	 Columna 2: familia

public class medicamentos {
	/**
	 * Empty strings mark cells with no value, and some cells hold free text instead of numbers, so
	 * only the empty check in the numeric getters guards against blanks, not against text.
	 */
	private final String matriz[][]={
  {"0"		,"idPpio"				,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"1"		,"Paracetamol"			,"1","40","60","1","1","1","" ,"" ,"10","15","3","" ,"" ,"" ,"" ,"" ,"" ,"60","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"2"		,"Ibuprofeno"			,"1","20","20","" ,"1","1","" ,"" ,"" ,"" ,"3","7","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"3"		,"Amoxicilina"			,"2","40","80","" ,"1","1","1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"150","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"4"		,"Amoxicilina Clavulanico","2","40","80","" ,"" ,"1","1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"80","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"5"		,"Cloxacilina"			,"2","50","100","" ,"1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"100","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"6"		,"Cefadroxilo"			,"2","25","50","" ,"" ,"" ,"1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"2000","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Cefalosporina 1a G.","" ,""},
  {"7"		,"Cefuroxina Axetilo"	,"2","15","15","" ,"" ,"" ,"1","" ,"" ,"" ,"3","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"1000","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Cefalosporina 2a G","" ,"No administrar durante mas de 4 semanas . Duplicar dosis en caso de Otitis Media Grave. Suspender administracion al menos 72h antes de realizar pruebas cutaneas."},
  {"8"		,"Cefixima"				,"2","8","12","" ,"" ,"" ,"1","1","" ,"" ,"6","" ,"" ,"" ,"" ,"" ,"" ,"12","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Cefalosporina 3a G.","" ,""},
  {"9"		,"Ceftibuteno"			,"2","9","9","" ,"" ,"" ,"1","1","" ,"" ,"6","" ,"" ,"" ,"" ,"" ,"" ,"12","" ,"" ,"" ,"120","" ,"400","400","45","400","" ,"Cefalosporina 3a G","" ,"En ni\u00f1os de mas de 10 a\u00f1os o mas de 45Kg de peso la dosis max es 400mg/dia."},
  {"10"		,"Cefpodoxima"			,"2","8","10","" ,"" ,"" ,"1","" ,"" ,"" ,"2","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"400","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Cefalosporina 3a G.","" ,""},
  {"11"		,"Eritromicina"			,"2","30","50","" ,"1","1","1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"100","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Macrolidos.","" ,""},
  {"12"		,"Josamicina"			,"2","30","50","" ,"" ,"" ,"1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"50","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Macrolidos.","" ,""},
  {"13"		,"Midecamicina, Diacetil","2","35","50","" ,"" ,"1","1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"50","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Macrolidos.","" ,""},
  {"14"		,"Claritromicina"		,"2","15","15","" ,"" ,"" ,"1","" ,"" ,"" ,"6","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"1000","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Macrolidos","" ,"En menores de 6 meses la evidencia de seguridad es limitada. Contraindicado en tratamientos con terfenadina, cisaprida o astemizol."},
  {"15"		,"Azitromicina"			,"2","10","10","" ,"" ,"" ,"" ,"1","" ,"" ,"6","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"1000","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Macrolidos","" ,"En menores de 6 meses la evidencia de seguridad es limitada. Administrar 1 hora antes o 2 despues de las comidas en capsulas.(De 3 a 6 dias)."},
  {"16"		,"Trimetoprima"			,"2","1","2","" ,"" ,"" ,"" ,"1","" ,"2","1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Sulfamidas","" ,"Dosis unica por la noche."},
  {"17"		,"Fosfomicina"			,"2","40","80","" ,"" ,"1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Otros Antiinfecciosos","" ,""},
  {"18"		,"Rifampicina "			,"2","10","20","" ,"" ,"" ,"" ,"1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"600","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antituberculosos","" ,"Administrar en ayunas 30min-1h antes de la ingesta. Puede colorear de rojo orina, heces, saliva y lagrimas."},
  {"19"		,"Aciclovir"			,"3","40","80","" ,"1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"800","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antivirales","" ,"No sobrepasar 800mg por toma."},
  {"20"		,"Pamoato de Pirantel"	,"3","10","10","" ,"" ,"" ,"" ,"1","" ,"" ,"6","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"1000","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antiparasitarios","" ,"Precaucion en menores de 24 meses."},
  {"21"		,"Mebendazol"			,"3","" ,"" ,"" ,"" ,"" ,"1","1","" ,"" ,"12","" ,"" ,"100","200","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antiparasitarios","" ,"Experiencia clinica escasa en menores de 12 meses."},
  {"22"		,"Metronidazol"			,"3","15","50","" ,"1","1","1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antiparasitarios","" ,"Las dosis e intervalos de administracion varian ampliamente en funcion de las indicaciones."},
  {"23"		,"Nistatina"			,"3","100","200","" ,"1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"300","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antifungico","" ,""},
  {"24"		,"Ketoconazol"			,"3","5","5","" ,"" ,"" ,"" ,"1","" ,"" ,"24","" ,"" ,"" ,"" ,"" ,"" ,"6","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antifungico","" ,""},
  {"25"		,"Salbutamol oral."		,"4","0.2","0.4","" ,"1","1","" ,"" ,"0.4","0.4","24","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antiasmaticos Orales","" ,"Menor eficacia y mas efectos adversos que por via inhalatoria."},
  {"26"		,"Terbutalina"			,"4","0.075","0.075","" ,"" ,"1","" ,"" ,"0.4","0.4","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antiasmaticos Orales","" ,"Menor eficacia y mas efectos adversos que por via inhalatoria."},
  {"27"		,"Salbutamol Inh."		,"4","" ,"" ,"1","" ,"1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"12","" ,"1-2Inh.","" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antiasmaticos Inhalados","" ,"Es crisis de asma se puede administrar hasta 200-800mcg (25mcd/kg)/20min. Durante 1h."},
  {"28"		,"Prednisolona"			,"5","1","2","" ,"1","1","1","1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"2","" ,"60","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Corticoide sistemico","" ,"40gotas/ml 7mg."},
  {"29"		,"Codeina"				,"6","1","1","" ,"1","1","" ,"" ,"" ,"" ,"24","" ,"" ,"" ,"" ,"" ,"" ,"1.6","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antitusigeno","" ,"En general no se deben administrar en menores de 24 meses."},
  {"30"		,"Cloperastina HCI"		,"6","1","1","" ,"" ,"1","" ,"" ,"" ,"1","24","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antitusigeno","" ,"En general no se deben administrar en menores de 24 meses."},
  {"31"		,"Dextrometorfan"		,"6","1","1","" ,"1","1","" ,"" ,"" ,"" ,"24","" ,"" ,"" ,"" ,"" ,"" ,"1.6","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antitusigeno","" ,"En general no se deben administrar en menores de 24 meses."},
  {"32"		,"Dimemorfano"			,"6","1","1","" ,"1","1","" ,"" ,"" ,"" ,"24","" ,"" ,"" ,"" ,"" ,"" ,"1.5","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antitusigeno","" ,"En general no se deben administrar en menores de 24 meses."},
  {"33"		,"Levodropropizina"		,"6","3","3","" ,"" ,"1","" ,"" ,"" ,"" ,"24","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"180","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Antitusigeno","" ,"CUIDADO 1 Gota = 3mg.En general no se deben administrar en menores de 24 meses."},
  {"34"		,"Acetilcisteina"		,"6","" ,"" ,"" ,"" ,"1","" ,"" ,"" ,"" ,"72","" ,"" ,"100","100","" ,"" ,"" ,"" ,"" ,"" ,"144","" ,"200","200","" ,"" ,"" ,"Mucoliticos","" ,"No se usara en asma."},
  {"35"		,"Ambroxol"				,"6","1.5","1.5","" ,"" ,"1","1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Mucoliticos","" ,""},
  {"36"		,"Carbocisteina"		,"6","20","30","" ,"" ,"1","1","" ,"" ,"" ,"24","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"2000","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Mucoliticos","" ,"En general no se deben administrar en menores de 24 meses."},
  {"37"		,"Dexclorfeniramina"	,"7","0.5","0.5","" ,"1","1","" ,"" ,"" ,"" ,"24","" ,"" ,"" ,"" ,"" ,"" ,"0.3","" ,"" ,"" ,"72","1","" ,"" ,"" ,"" ,"" ,"Antihistaminicos","" ,""},
  {"38"		,"Mequitazina"			,"7","0.25","0.25","" ,"" ,"" ,"1","" ,"" ,"" ,"24","10","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"10","Antihistaminicos","" ,""},
  {"39"		,"Loratadina"			,"7","" ,"" ,"" ,"" ,"" ,"" ,"1","" ,"" ,"24","" ,"" ,"5","5","" ,"" ,"" ,"" ,"10","" ,"" ,"" ,"" ,"" ,"30","10","" ,"Antihistaminicos","" ,""},
  {"40"		,"Ketotifeno"			,"7","" ,"" ,"" ,"" ,"" ,"1","" ,"" ,"" ,"6","" ,"" ,"1","1","" ,"" ,"" ,"" ,"" ,"" ,"36","" ,"2","2","" ,"" ,"" ,"" ,"" ,""},
  {"41"		,"Hidroxizina"			,"7","1","2","" ,"1","1","" ,"" ,"" ,"" ,"12","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"72","" ,"50","100","" ,"" ,"" ,"" ,"" ,""},
  {"42"		,"Ebastina"				,"7","0.2","0.2","" ,"" ,"" ,"" ,"1","" ,"" ,"24","" ,"" ,"" ,"" ,"" ,"" ,"0.4","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"43"		,"Levocetirizina"		,"7","0.1","0.15","" ,"" ,"" ,"1","1","" ,"" ,"24","" ,"" ,"" ,"" ,"" ,"" ,"0.2","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"44"		,"Acido Valproico"		,"8","30","30","" ,"" ,"1","1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"40","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Anticonvulsionantes","" ,"Hepatotoxicidad. Interaccion con farmacos."},
  {"45"		,"Diazepam"				,"8","0.1","0.3","" ,"" ,"1","1","" ,"" ,"" ,"6","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"46"		,"Oxcarbazepina"		,"8","10","10","" ,"" ,"" ,"1","" ,"" ,"" ,"72","" ,"" ,"" ,"" ,"" ,"" ,"46","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"Dosis inicial."},
  {"47"		,"Lactulosa"			,"9","" ,"" ,"" ,"" ,"" ,"1","1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"5","20","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"48"		,"Aceite Parafina"		,"9","" ,"" ,"" ,"" ,"" ,"1","1","" ,"" ,"72","" ,"" ,"" ,"" ,"5","15","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"49"		,"Sales de magnesio"	,"9","" ,"" ,"" ,"" ,"" ,"1","1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"1-2 cucharadas","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"50"		,"Ranitidina"			,"9","4","8","" ,"" ,"" ,"1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"300","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"51"		,"Omeprazol"			,"9","1","1","" ,"" ,"" ,"1","1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"1.4","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""},
  {"52"		,"Hierro"				,"10","2","2","" ,"" ,"1","1","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"5","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"No administrar mas de 6 meses.","" ,""},
  {"53"		,"Vitamina D3"			,"10","400","400","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"600000","" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""}
	};
	
	medicamentos(){
	}
	
	
	public String devDato(int fila, int columna){
		// There is no bounds check: a row past the table or a column past the row's length throws
		// ArrayIndexOutOfBoundsException.
		return matriz[fila][columna];
	}
	public int devTamF(){
		// Counts the header row too, so it returns 54 for rows 0 to 53; loops over medicines start
		// at 1.
		return matriz.length ;
	}
	public int devTamC(){
		// The width is taken from the header row, and devFila uses it as the width of every row.
		return matriz[0].length;
	}
	public boolean devDatoB(int fila, int columna){
		return Boolean.valueOf(matriz[fila][columna]);
	}
	public float devDatoF(int fila, int columna){
		// An empty cell becomes 0 instead of failing in Float.valueOf, but other non-numeric text,
		// such as "1-2Inh." in row 27, still throws NumberFormatException. Example: devDatoF(1,3)
		// reads "40" and returns 40.0, and devDatoF(1,9) reads "" and returns 0.
		return matriz[fila][columna]==""?0: Float.valueOf(matriz[fila][columna]);
	}
	public int devDatoI(int fila, int columna){
		// Uses the same empty-is-zero rule, but Integer.valueOf rejects decimals, so a cell like
		// "0.2" in row 25, column 3 throws; devDatoF or devDatoD read such cells.
		return matriz[fila][columna]==""?0: Integer.valueOf(matriz[fila][columna]);
	}
	public double devDatoD(int fila, int columna){
		// Applies the same rule as a double, so devDatoD(25,3) returns 0.2.
		return matriz[fila][columna]==""? 0: Double.valueOf(matriz[fila][columna]);
	}
	public String[] devFila(int fila){ //devolvemos la fila completa
		// Builds a new array, so a caller can change the result without altering the table.
		String[] aux = new String[matriz[0].length];
		for(int i=0; i<matriz[0].length; i++){aux[i]=matriz[fila][i];}
		return aux;
	}
	public String[] devColumna(int columna){ //devolvemos la columna completa
		String[] aux = new String[matriz.length];
		// Index 0 is left null instead of holding the header cell, so positions in the result
		// match row numbers and callers must skip entry 0.
		for(int i=1; i<matriz.length; i++){aux[i]=matriz[i][columna];}    // empezamos en 1.
		return aux;
	}
	public String[] devListadoOrdenado(int columna){	//devolvemos el listado de medicamentos ordenado alfabéticamente
		ArrayList<String> aux= new ArrayList<String>();
		String[] listaSinOrdenar = devColumna(1);
		// Starting at 1 drops the null slot that devColumna leaves at index 0, so the list holds
		// only the 53 medicine names.
		for(int i=1; i<listaSinOrdenar.length; i++){
			aux.add(listaSinOrdenar[i]);
		}
		// Natural String order compares characters by code, so it is case-sensitive, with
		// uppercase before lowercase. Example: "Aceite Parafina" sorts before "Acetilcisteina"
		// because 'i' comes before 't'.
		Collections.sort(aux);
		return convArray(aux);
	}
	public String[] convArray(ArrayList<String> arr){
		// The array is sized exactly to the list, so an empty list gives a zero-length array
		// rather than null.
		String[] listado= new String[arr.size()];
		for(int i=0; i<arr.size(); i++){listado[i]=arr.get(i); }
		return listado;
	}
	public String[] devListadoMedFamilia(int familia){	//devuelve el listado de medicamentos de una familia
		ArrayList<String> auxListadoFamilia= new ArrayList<String>();
		// Rows are scanned in table order, so the result follows row order, not alphabetical
		// order, and a family code with no rows yields an empty array. Example: family 7 gives the
		// seven names from Dexclorfeniramina in row 37 to Levocetirizina in row 43.
		for(int i=1;i<matriz.length;i++){
			// Parsing column 2 with devDatoI works because every medicine row holds a whole number
			// there.
			if(familia == devDatoI(i,2)){
				auxListadoFamilia.add(devDato(i,1));
			}
		}
		return convArray(auxListadoFamilia);
	}
	public int devInd(String nombre){ 	//le pasamos el nombre y nos devuelve su indice
		int ind=-1;
		// The scan starts at row 0, so the header text "idPpio" returns 0. Otherwise the match
		// must be exact, trailing spaces included, as in "Rifampicina ", and a null name throws
		// NullPointerException.
		for(int i=0; i<matriz.length; i++){
			if(nombre.equals(matriz[i][1])){
				ind=i;
				// Pushing i past the end stops the loop at the first match, so a repeated name
				// returns its lowest row; with no match, ind stays -1.
				i=matriz.length;
			}
		}
		return ind;
	}
}
