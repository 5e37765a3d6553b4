/*
 * Holds a fixed table of medication containers (envases) and reads cells from it by row and
 * column. Row 0 holds the column headers and rows 1 to 63 hold the entries, so indexes come
 * straight from the id column. Typed accessors parse cell text on demand. Other methods copy out
 * whole rows or columns, or turn a list of strings into an array.
 */
package com.weldarix.dosificadormin;

import java.util.ArrayList;

public class envases {
	   /**
	    * Column meanings are given by row 0. Column 0 holds an id equal to the row index. Column 2
	    * holds the factor that turns mg into ml, for example row 3, "Jarabe 120mg/5ml", gives 120
	    * × 0.0416 ≈ 5 ml. Only rows 1 and 58 fill the drop columns 3 to 5; every other row has
	    * empty strings there. Some rows use "-1" or "1" as the factor.
	    */
	   final private String matriz[][]={{"idEnvase","Envase","Conversion mg->ml","Gotas","1 gota-mg","1ml - gotas"},
               { "1",    "Gotas:500mg/ml",  "0.002",         "1",      "25",          "20",},
               { "2",    "Solucion 100mg/ml","0.01",         "" ,"","" ,},
               { "3",	 "Jarabe 120mg/5ml","0.0416" ,       "","","",},
               { "4",    "Jarabe 150mg/5ml","0.0333" ,       "","","",},
               { "5",    "Solucion 325mg/5ml","0.015" ,     "","","",},
               { "6",    "Jarabe 100mg/5ml","0.05" ,        "","","",},
               { "7",    "Jarabe 200mg/5ml","0.025" ,       "","","",},
               { "8",    "Sobre 100mg","1" ,                "","","",},
               { "9",    "Sobre 200mg","1" ,                "","","",},
               { "10",   "Suspension 125mg/5ml","0.04" ,    "","","",},
               { "11",  "Suspension 250mg/5ml","0.02"  ,    "","","",},
               { "12",  "Suspension 100/12,5mg/1ml","0.08" ,"","","",},
               { "13", "Jarabe 125mg/5ml","0.04" ,          "","","",},
               { "14", "Suspension 100mg/5ml","0.05" ,      "","","",},
               { "15", "Suspension 36mg/ml","0.028"  ,      "","","",},
               { "16",  "Suspension 40mg/5ml","0.125"  ,    "","","",},
               { "17",  "Suspension 500mg/5ml","0.01"  ,    "","","",},
               { "18", "Suspension 50mg/5ml","0.1" ,        "","","",},
               { "19",  "Suspension 40mg/5ml","0.125"  ,    "","","",},
               { "20",  "Suspension 200mg/5ml","0.025"  ,   "","","",},
               { "21",  "Suspension 80mg/5ml","0.062"  ,    "","","",},
               { "22",  "Suspension 400mg/5ml","0.012"  ,   "","","",},
               { "23",  "Suspension 100mil U.I./ml","0.01","" ,"","",},
               { "24", "Suspension 20mg/ml","0.05" ,        "","","",},
               { "25", "Jarabe 2mg/5ml","2.5" ,             "","","",},
               { "26",  "Comprimido 2mg","-1" ,             "","","",},
               { "27",  "Comprimido 4mg","-1" ,             "","","",},
               { "28",  "Solucion 1,5mg/5ml","3.33",        "","","",},
               { "29",  "Sobre 4mg","1" ,                   "","","",},
               { "30",  "Comprimido 5mg","-1" ,             "","","",},
               { "31",  "Comprimido 10mg","-1" ,            "","","",},
               { "32",  "Inh. 100mcg/Ihn.","1",             "","","",},
               { "33",  "40 got/ml","5.71" ,                "","","",},
               { "34",  "Gotas 1mg/gota","1" ,              "","","",},
               { "35",  "Solucion 2mg/ml","0.5" ,           "","","",},
               { "36",  "Gotas 15mg/ml","0.067"  ,          "","","",},
               { "37",  "Jarabe 15mg/5ml","0.333"  ,        "","","",},
               { "38",   "Solucion 6mg/ml","0.167",         "","","" ,},
               { "39",   "Gotas 60mg/ml","0.017",           "","","",},
               { "40",   "Solucion 100mg/5ml","0.05",       "","","",},
               { "41",   "Solucion 200mg/5ml","0.025",      "","","",},
               { "42",   "Jarabe 3mg/ml","0.333",           "","","",},
               { "43",   "Solucion 20mg/ml","0.05",    "","","",},
               { "44",   "Solucion 50mg/ml","0.02",         "","","",},
               { "45",   "Suspension 2mg/5ml","2.5",         "","","",},
               { "46",   "Solucion 2,5mg/5ml","2",          "","","",},
               { "47",   "Jarabe 5mg/5ml","1",              "","","",},
               { "48",   "Suspension 1mg/5ml","5",          "","","",},
               { "49",   "Suspension 10mg/5ml","0.5",       "","","",},
               { "50",   "Solucion 5mg/5ml","1",            "","","",},
               { "51", "Gotas 5mg/ml","0.2",                 "","","",},
               { "52",  "Solucion 200mg/ml","0.005",         "","","",},
               { "53",  "Gotas : 2mg/ml","0.5",              "","","",},
               { "54",  "Suspension 300mg/5ml","0.017",      "","","",},
               { "55",  "Solucion 10g/15ml","1.5",           "","","",},
               { "56",  "Liquido 2,4g/5ml","2.083",          "","","",},
               { "57",  "Solucion 15mg/ml","0.067",          "","","",},
               { "58",  "Gotas 1ml/30mg","0.033","1","30","",},
               { "59",  "Comprimido 200mg","1" ,             "","","",},
               { "60",  "Jarabe 2mg/ml","0.5" ,              "","","",},
               { "61",  "Polvo","1" ,                        "","","",},
               { "62",  "Gotas 1ml/25mg","0.04",             "","","",},
               { "63",  "Gotas 66,6UI/Got","0.015",          "","","",},
               };
	   
	   envases()
	    {
	     }
		   
	   /**
	    * There is no bounds check: a row above 63 or a column above 5 throws
	    * ArrayIndexOutOfBoundsException.
	    */
	   public String devDato(int fila,int columna ){
		   return matriz[fila][columna];
	   }
	   
	   /**
	    * Counts the header row too, so it returns 64, while the data rows are 1 to 63.
	    */
	   public int devTamF( ){
		   return matriz.length;
	   }
	   
	   /**
	    * Takes the width from the header row. Every row has 6 cells, so this is 6.
	    */
	   public int devTamC( ){
		   return matriz[0].length;
	   }
	   
	   /**
	    * Boolean.valueOf returns true only for the text "true", ignoring case. No cell in the
	    * table holds that text, so this returns false for every position.
	    */
	   public boolean devDatoB(int fila,int columna ){
		   return Boolean.valueOf(matriz[fila][columna]);
	   }
	   
	   /**
	    * Parses the cell text. For example, devDatoF(3,2) gives 0.0416f. Empty cells, such as most
	    * drop columns, and header or name text throw NumberFormatException.
	    */
	   public float devDatoF(int fila,int columna ){
		   return Float.valueOf(matriz[fila][columna]);
	   }
	   
	   /**
	    * Only whole-number text parses. Column 0 of the data rows works, but decimal factors such
	    * as "0.002" in column 2 throw NumberFormatException.
	    */
	   public int devDatoI(int fila,int columna ){
		   return Integer.valueOf(matriz[fila][columna]);
	   }
	   
	   public double devDatoD(int fila,int columna ){
		   return Double.valueOf(matriz[fila][columna]);
	   }
	   
	   /**
	    * Returns a new array, so a caller changing it does not alter the table. Its length comes
	    * from the header row width.
	    */
	   public String[] devFila ( int fila){
		   String aux[] = new String[matriz[0].length];
		   for(int i=0;i<matriz[0].length;i++){
			   aux[i]=matriz[fila][i];
		   }
		   return aux;
	   }
	   
	   /**
	    * Index 0 of the result is the header text. For example, devColumna(1) starts with
	    * "Envase", followed by the 63 container names.
	    */
	   public String[] devColumna ( int columna){
		   String aux[] = new String[matriz.length];
		   for(int i=0;i<matriz.length;i++){
			   aux[i]=matriz[i][columna];
		   }
		   return aux;
	   }
	   
	   /**
	    * Every element must be a String. Any other type throws ClassCastException at the cast, and
	    * an empty list gives an empty array.
	    */
	   public String [] convArray(ArrayList<?> arr){
		   String listado[]= new String[arr.size()];
		   for (int i=0;i<arr.size();i++){
			  listado[i]= (String) arr.get(i);
		   }
		   return listado;
	   }
}
