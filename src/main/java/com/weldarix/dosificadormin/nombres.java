/*
 * Holds a fixed table of rows and answers lookups over it. Each row links a principle index
 * (column 1) and a container index (column 2) to a trade-name text and a reference link. Generic
 * accessors read cells by row and column and parse them as needed. The list builders join each
 * row's principle text from medicamentos with its container text from envases into
 * "principle\ncontainer" labels, optionally keeping only rows whose principle has a given family
 * number in medicamentos. devWeb and devNombreComercial go the other way, from a
 * principle/container pair back to one row. The only mutable state, listaOrdenada, is filled by
 * crearListaOrdenada and returned by devListaOrdenadaBuff, and it stays null until that method has
 * run.
 */
package com.weldarix.dosificadormin;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

public class nombres {
    /**
     * Every row has 11 cells: 0 is a running row number, 1 is the principle index passed to
     * medicamentos, 2 is the container index passed to envases, 3 is the trade-name text, 4 is a
     * reference link that may be empty, and 5–10 are empty in every row. Only columns 0–2 parse as
     * integers. One principle index can appear on several rows, one per container, and one
     * container index appears under many principles.
     */
    private final String matriz[][]={
            {"1"	,"1"	,"2"			,"APIRETAL / FEBRECTAL / GELOCATIL / PARACETAMOL GENERICO"						,"http://www.ern.es/pdf/ft_apiretal30.pdf"	,""	,""	,""	,""	,""	,""},
            {"2"	,"1"	,"3"			,"FEBRECTAL / TERMALGIN"									,"http://www.aemps.gob.es/cima/pdfs/es/ft/58111/FT_58111.pdf "		,""	,""	,""	,""	,""	,""},
            {"3"	,"1"	,"4"			,"EFFERALGAN PEDIATRICO"											,""	,""	,""	,""	,""	,""	,""},
            {"4"	,"1"	,"5"			,"GELOCATIL SOL.INFANTIL"											,""	,""	,""	,""	,""	,""	,""},
            {"5"	,"2"	,"6"			,"IBUPROFENO GEN.  / DALSY / JUNIFEN / PIREXIN / FRENATERMIN 2#"	, "http://www.juventus.es/prod/PIREXIN_2.pdf"	,""	,""	,""	,""	,""	,""},
            {"6"	,"2"	,"7"			,"JUNIFER 4# / PIREXIN / APIROFENO"								,"http://www.ern.es/wp-content/uploads/2013/01/FT_apirofeno_2013.pdf"	,""	,""	,""	,""	,""	,""},
            {"7"	,"2"	,"8"			,"IBUPROX"														,"http://www.aemps.gob.es/cima/pdfs/es/ft/60657/FT_60657.pdf"	,""	,""	,""	,""	,""	,""},
            {"8"	,"2"	,"9"			,"DALSY / ALGIDRIN INF. / IBUPROX"						,"http://www.aemps.gob.es/cima/pdfs/es/p/66868/P_66868.pdf"	,""	,""	,""	,""	,""	,""},
            {"9"	,"2"	,"59"			,"JUNIFEN"												,""	,""	,""	,""	,""	,""	,""},
            {"10"	,"3"	,"10"			,"AMOXICILINA ARDINE"													,"http://www.aemps.gob.es/cima/pdfs/es/ft/53626/FT_53626.pdf"	,""	,""	,""	,""	,""	,""},
            {"11"	,"3"	,"11"			,"AMOXICILINA GEN. / AMOXI-GOBENS / CLAMOXYL / HOSBORAL"			,"http://www.aemps.gob.es/cima/pdfs/es/ft/54365/P_54365.pdf"	,""	,""	,""	,""	,""	,""},
            {"12"	,"4"	,"12"			,"AMOXICILINA -AC.CLAVULANICO GEN. / AUGMENTINE"					,""	,""	,""	,""	,""	,""	,""},
            {"13"	,"5"	,"13"			,"ORBENIN"														,""	,""	,""	,""	,""	,""	,""},
            {"14"	,"6"	,"11"			,"DURACEF"														,""	,""	,""	,""	,""	,""	,""},
            {"15"	,"7"	,"10"			,"ZINNAT"														,"http://www.aemps.gob.es/cima/pdfs/es/ft/58304/P_58304.pdf"	,""	,""	,""	,""	,""	,""},
            {"16"	,"7"	,"11"			,"ZINNAT"														,"http://www.aemps.gob.es/cima/pdfs/es/ft/58304/P_58304.pdf"	,""	,""	,""	,""	,""	,""},
            {"17"	,"8"	,"14"			,"CEFIXIMA GEN. / NECOPEN / DENVAR"									,""	,""	,""	,""	,""	,""	,""},
            {"18"	,"9"	,"15"			,"CEDAX"													,"http://www.aemps.gob.es/cima/pdfs/es/ft/59936/P_59936.pdf"	,""	,""	,""	,""	,""	,""},
            {"19"	,"10"	,"16"			,"OTREON / INSTANA"											,"http://www.aemps.gob.es/cima/pdfs/es/ft/59335/P_59335.pdf"	,""	,""	,""	,""	,""	,""},
            {"20"	,"11"	,"10"			,"ERITROGOBENS"												,"http://www.normon.es/media/docs/es-eritrogobens.pdf"	,""	,""	,""	,""	,""	,""},
            {"21"	,"11"	,"17"			,"PANTOMICINA FORTE / PANTOMICINA"							,""	,""	,""	,""	,""	,""	,""},
            {"22"	,"12"	,"11"			,"JOSAMINA"													,""	,""	,""	,""	,""	,""	,""},
            {"23"	,"12"	,"17"			,"JOSAMINA"													,""	,""	,""	,""	,""	,""	,""},
            {"24"	,"13"	,"11"			,"MIDECAMICINA GEN. / MYOXAM"								,"http://www.aemps.gob.es/cima/pdfs/es/ft/64153/P_64153.pdf"	,""	,""	,""	,""	,""	,""},
            {"25"	,"14"	,"10"			,"CLARITROMICINA GEN. / BREMON / KLACID / KOFRON"			,"http://www.aemps.gob.es/cima/pdfs/es/ft/66388/FT_66388.pdf"	,""	,""	,""	,""	,""	,""},
            {"26"	,"14"	,"11"			,"CLARITROMICINA GEN. / BREMON / KLACID / KOFRON"			,""	,""	,""	,""	,""	,""	,""},
            {"27"	,"15"	,"7"			,"AZITROMICINA GEN. / ZITROMAX / VINZAM / ZENTAVION / TORASEPTOL"							,"http://www.stada.es/sites/default/files/productos/ficha/Ficha-tecnica-Azitromicina-STADA-EFG.pdf"	,""	,""	,""	,""	,""	,""},
            {"28"	,"16"	,"21"			,"TEDIPRIMA"												,""	,""	,""	,""	,""	,""	,""},
            {"29"	,"17"	,"11"			,"FOSFOCINA"												,"http://www.ern.es/wp-content/uploads/2013/01/FT-Fosfocina-VO.pdf"	,""	,""	,""	,""	,""	,""},
            {"30"	,"18"	,"14"			,"RIFALDIN"												,""	,""	,""	,""	,""	,""	,""},
            {"31"	,"19"	,"22"			,"ACICLOVIR GEN. / ZOVIRAX FORTE"							,""	,""	,""	,""	,""	,""	,""},
            {"32"	,"20"	,"11"			,"TRILOMBRIN"												,"http://www.aemps.gob.es/cima/pdfs/es/p/49756/P_49756.pdf"	,""	,""	,""	,""	,""	,""},
            {"33"	,"21"	,"14"			,"LOMPER"													,"https://sinaem.agemed.es/DocumentosRAEFAR/1972/1972051200/2011016398/PH_FT_000_000.pdf"	,""	,""	,""	,""	,""	,""},
            {"34"	,"22"	,"10"			,"FLAGYL"													,"http://www.aemps.gob.es/cima/pdfs/es/p/47656/P_47656.pdf"	,""	,""	,""	,""	,""	,""},
            {"35"	,"23"	,"23"			,"MYCOSTATIN"												,"http://www.aemps.gob.es/cima/pdfs/es/ft/28262/P_28262.pdf"	,""	,""	,""	,""	,""	,""},
            {"36"	,"24"	,"24"			,"PANFUNGOL / KETOISDIN"									,"http://www.aemps.gob.es/cima/pdfs/es/ft/55815/FT_55815.pdf"	,""	,""	,""	,""	,""	,""},
            {"37"	,"25"	,"25"			,"VENTOLIN / ALDOBRONQUIAL / RESPIROMA"						,"http://www.aemps.gob.es/cima/pdfs/es/ft/53932/FT_53932.pdf"	,""	,""	,""	,""	,""	,""},
            {"38"	,"26"	,"28"			,"TERBASMIN / TEDIPULMO"									,"http://www.ern.es/wp-content/uploads/2013/01/FT-TERBASMIN.pdf"	,""	,""	,""	,""	,""	,""},
            {"39"	,"27"	,"32"			,"SALBUTAMOL GEN. / VENTOLIN INH. / SALBUTAMOL ALDO UNION / SALBUTAMOL SANDOZ / VENTOALDO"							,"http://www.aemps.gob.es/cima/pdfs/es/ft/53010/FT_53010.pdf"	,""	,""	,""	,""	,""	,""},
            {"40"	,"28"	,"33"			,"ESTILSONA"													,""	,""	,""	,""	,""	,""	,""},
            {"41"	,"29"	,"35"			,"TOSEINA / CODEISAN / BISOLTUS"						,"http://www.aemps.gob.es/cima/pdfs/es/ft/32357/FT_32357.pdf"	,""	,""	,""	,""	,""	,""},
            {"42"	,"30"	,"35"			,"CLOPERASTINA GEN / FLUTOX / SEKISAN"						,"http://www.aemps.gob.es/cima/pdfs/es/ft/57849/P_57849.pdf"	,""	,""	,""	,""	,""	,""},
            {"43"	,"31"	,"36"			,"ROMILAR"													,"http://www.aemps.gob.es/cima/pdfs/es/p/24379/P_24379.pdf"	,""	,""	,""	,""	,""	,""},
            {"44"	,"31"	,"37"			,"ROMILAR"													,"http://www.aemps.gob.es/cima/pdfs/es/p/28727/P_28727.pdf"	,""	,""	,""	,""	,""	,""},
            {"45"	,"32"	,"60"			,"DASTOSIN"													,"http://www.aemps.gob.es/cima/pdfs/es/ft/54838/P_54838.pdf"	,""	,""	,""	,""	,""	,""},
            {"46"	,"33"	,"38"			,"LEVOTUSS / TAUTOSS"										,"http://www.svad.es/documentos/literatura/Tautoss/FTecnicaTautoss.pdf"	,""	,""	,""	,""	,""	,""},
            {"47"	,"33"	,"39"			,"LEVOTUSS GOTAS"											,"http://www.aemps.gob.es/cima/pdfs/es/ft/60116/P_60116.pdf"	,""	,""	,""	,""	,""	,""},
            {"48"	,"34"	,"6"			,"ACETILCISTEINA / FLUMIL ORAL 2#"										,"http://www.aemps.gob.es/cima/pdfs/es/ft/66808/FT_66808.pdf"	,""	,""	,""	,""	,""	,""},
            {"49"	,"34"	,"7"			,"ACETILCISTEINA / FLUMIL ORAL 4#"										,"http://www.aemps.gob.es/cima/pdfs/es/ft/66808/FT_66808.pdf"	,""	,""	,""	,""	,""	,""},
            {"50"	,"34"	,"8"			,"ACETILCISTEINA / FLUMIX ORAL INF./FLUMIL ORAL"										,"http://www.aemps.gob.es/cima/pdfs/es/ft/66808/FT_66808.pdf"	,""	,""	,""	,""	,""	,""},
            {"51"	,"35"	,"42"			,"AMBROXOL / MUCOSAN / MOTOSOL / DINOBROXOL / NAXPA / MUCIBRON"							,"http://www.aemps.gob.es/cima/pdfs/es/ft/62190/P_62190.pdf"		,""	,""	,""	,""	,""	,""},
            {"52"	,"36"	,"43"			,"ACTITHIOL INFANTIL 2#"										,"http://www.aemps.gob.es/cima/pdfs/es/ft/46247/P_46247.pdf"	,""	,""	,""	,""	,""	,""},
            {"53"	,"36"	,"44"			,"ACTITHIOL ADULTOS 5# / PECTOX"								,"http://www.aemps.gob.es/cima/pdfs/es/ft/49550/FT_49550.pdf"	,""	,""	,""	,""	,""	,""},
            {"54"	,"37"	,"45"			,"POLARAMINE"													,"http://www.msd.es/productos/prospectos/prospecto_polaramine_jarabe.pdf"	,""	,""	,""	,""	,""	,""},
            {"55"	,"38"	,"46"			,"MIRCOL"														,"http://www.italfarmaco.es/documents/8447302/17311473/FT_Mircol+c%C3%A1psulas.pdf/bc4ab140-4a7a-4ebb-9ef4-f90c7126f346"	,""	,""	,""	,""	,""	,""},
            {"56"	,"39"	,"47"			,"LORATADINA GEN. / CIVERAN"											,"http://www.stada.es/sites/default/files/productos/ficha/Ficha-tecnica-Loratadina-STADA-EFG_0.pdf"	,""	,""	,""	,""	,""	,""},
            {"57"	,"40"	,"48"			,"ZASTEN"														,"http://www.aemps.gob.es/cima/pdfs/es/ft/55805/P_55805.pdf"		,""	,""	,""	,""	,""	,""},
            {"58"	,"41"	,"49"			,"ATARAX"														,""	,""	,""	,""	,""	,""	,""},
            {"59"	,"42"	,"50"			,"EBASTEL"														,"http://www.aemps.gob.es/cima/pdfs/es/ft/58358/FT_58358.pdf"	,""	,""	,""	,""	,""	,""},
            {"60"	,"43"	,"51"			,"XAZAL"														,"http://www.aemps.gob.es/cima/pdfs/es/ft/67426/P_67426.pdf"	,""	,""	,""	,""	,""	,""},
            {"61"	,"44"	,"52"			,"DEPAKINE"														,"http://www.aemps.gob.es/cima/pdfs/es/ft/54470/FT_54470.pdf"	,""	,""	,""	,""	,""	,""},
            {"62"	,"45"	,"53"			,"DIAZEPAN PRODES"												,"http://www.aemps.gob.es/cima/pdfs/es/ft/39693/FT_39693.pdf"	,""	,""	,""	,""	,""	,""},
            {"63"	,"46"	,"54"			,"TRILEPTAL / EPILEXTER"										,"http://www.aemps.gob.es/cima/pdfs/es/ft/64398/FT_64398.pdf"	,""	,""	,""	,""	,""	,""},
            {"64"	,"47"	,"55"			,"LACTULOSA GEN. / DUPHALAC"									,"http://www.aemps.gob.es/cima/pdfs/es/ft/60189/P_60189.pdf"	,""	,""	,""	,""	,""	,""},
            {"65"	,"48"	,"56"			,"HODERNAL / EMULIQUEN SIMPLE"									,""	,""	,""	,""	,""	,""	,""},
            {"66"	,"49"	,"61"			,"EUPEPTINA"													,""	,""	,""	,""	,""	,""	,""},
            {"67"	,"50"	,"57"			,"RANITIDINA SOLUCION ORAL"										,""	,""	,""	,""	,""	,""	,""},
            {"68"	,"51"	,"35"			,"OMEPRAZOL SOL."															,""	,""	,""	,""	,""	,""	,""},
            {"69"	,"52"	,"58"			,"GLUTAFERRO"															,"http://media.wix.com/ugd/d74f8f_b21f9f9f9630cdc6ca18a814d53de4e4.pdf"	,""	,""	,""	,""	,""	,""},
            {"70"	,"52"	,"62"			,"FER-IN-SOL"															,""	,""	,""	,""	,""	,""	,""},
		{"71"	,"53"	,"63"			,"VITAMINA D3 KERN PHARMA"															,"http://www.kernpharma.es/wp-content/uploads/2010/02/VITAMINA-D3-KERN-PHARMA.pdf"	,""	,""	,""	,""	,""	,""}
    };
    //Listado ordenado para búsquedas en configuración de medicamento
    //Formato id_orden/id_principio/idenvase/idfamilia
    private String[][] listaOrdenada;

    /**
     * No setup is needed because the table is an instance field initializer, so each instance
     * builds its own array.
     */
    nombres(){}

    /**
     * Raw cell access with no bounds check; an out-of-range row or column throws
     * ArrayIndexOutOfBoundsException.
     */
    public String devDato(int fila,int columna){
    	return (matriz[fila][columna]);
    }
    public int devTamF(){
    	return(matriz.length);
    }
    /**
     * The count is taken from row 0, which holds for the whole table because every row has the
     * same 11 cells.
     */
    public int devTamC(){
    	return(matriz[0].length);
    }    
    /**
     * Boolean.valueOf gives true only for the text "true" in any letter case, so numeric, name,
     * link and empty cells all give false.
     */
    public Boolean devDatoB(int fila, int columna){
    	return(Boolean.valueOf(matriz[fila][columna]));
    }
    /**
     * Parses the cell text; name, link and empty cells throw NumberFormatException, and the same
     * holds for the int and double variants below.
     */
    public float devDatoF(int fila,int columna){
	return(Float.valueOf(matriz[fila][columna]));
    }
    /**
     * The list builders use this on columns 1 and 2; for example, row 4 column 1 gives 2.
     */
    public int devDatoI(int fila,int columna){
	return(Integer.valueOf(matriz[fila][columna]));
    }
    public  double devDatoD(int fila,int columna){
	return(Double.valueOf(matriz[fila][columna]));
    }
    /**
     * Fills a new array, so changes to the result leave the table untouched.
     */
    public String[] devFila(int fila){
	String[] aux=new String[matriz[0].length];
	for (int i=0;i<matriz[0].length;i++){
	    aux[i]=matriz[fila][i];
	}
	return(aux);
    }

    /**
     * Gathers one column across all rows in table order; for example, column 1 yields the
     * principle index of every row.
     */
    public String[] devColumna(int columna){
	String[] aux=new String[matriz.length];
	for (int i=0;i<matriz.length;i++){
	    aux[i]=matriz[i][columna];
	}
	return(aux);
    }

    /**
     * Copies in list order; an empty list gives a zero-length array.
     */
    public String[] convArr(ArrayList<String> arr)
    {
    	String []listado=new String[arr.size()];
        for (int i=0;i< arr.size();i++){
    	listado[i]=arr.get(i);
        }
        return(listado);
    }
    /**
     * Each Integer is unboxed on assignment, so a null element would throw NullPointerException.
     */
    public int[] convArrI(ArrayList<Integer> arr)
    {
    	int []listado=new int[arr.size()];
        for (int i=0;i< arr.size();i++){
    	listado[i]=arr.get(i);
        }
        return(listado);
    }

    /**
     * Builds one label per table row from the principle and container texts that medicamentos and
     * envases return in their column 1 for that row's indices. The result is sorted through
     * devListadoOrdenado, so positions no longer match table rows, and duplicate labels are kept.
     */
    public String[] devListadoCompleto(){
    	ArrayList <String> listado;
    	medicamentos m;
    	envases e;
    	
    	listado=new ArrayList <String>();
		// New lookup objects are created on every call.
		m=new medicamentos();
		e=new envases();
        Log.i("DEBUG","Entramos en devListadoCompleto");
		for(int i=0;i<matriz.length;i++){
	    	int numppio=devDatoI(i,1);
	    	Log.i("DEBUG VAR PPIO","VALOR PPIO:%numppio");
	    	String ppio=m.devDato(numppio, 1);
	    	    
	    	int numenvase=devDatoI(i,2);
	    	String envase=e.devDato(numenvase,1);
	    	    
	    	// The newline is part of the sorted text, and it is lower than any letter, so a
	    	// principle text that is a prefix of another sorts first: "AB\nX" comes before
	    	// "ABC\nY".
	    	String result=ppio+ "\n" +envase;
	    	listado.add(result);
		}
		return(devListadoOrdenado(convArr(listado)));

    }

    /**
     * Copies the input into a list and sorts it with Collections.sort, that is, String natural
     * order by UTF-16 code unit. In that order uppercase letters precede lowercase ones and
     * accented letters come after plain ones. The input array is left unchanged.
     */
    public String[] devListadoOrdenado(String [] listado){
	//Lista auxiliar para ordenar la salida
	ArrayList<String> aux=new ArrayList<String>();
	for(int i = 0;i<listado.length;i++){
	    aux.add(listado[i]);
        Log.i("NOMBRE","Medicamento:"+listado[i]);
    }
	Collections.sort(aux);
    return(convArr(aux));
}
    /**
     * Makes the same labels as devListadoCompleto, but only for rows whose principle family
     * (column 2 of medicamentos) equals familia, and keeps them in table order. Index k here
     * matches index k of devListadoFamiliaPpio and devListadoFamiliaEnvase for the same familia,
     * because all three scan rows in the same order with the same filter. No match gives an empty
     * array.
     */
    public String[] devListadoFamilia(int familia){
    	ArrayList <String> listado;
    	medicamentos m;
    	envases e;
    	
    	listado=new ArrayList <String>();
		m=new medicamentos();
		e=new envases();
		for(int i=0;i<matriz.length;i++){
	    	int numppio=devDatoI(i,1);
	    	//FILTRO: la funcion devuelve solo los miembros de una familia.
	    	int numfamilia=m.devDatoI(numppio,2);
	    	if (numfamilia==familia){
	    	    String ppio=m.devDato(numppio, 1);
		    
	    	    int numenvase=devDatoI(i,2);
	    	    String envase=e.devDato(numenvase,1);
		    
	    	    String result=ppio + "\n" + envase;
	    	    listado.add(result);
	    	}
		}
		return(convArr(listado));

    }
    /**
     * Returns the principle index of each matching row. A principle with several containers
     * repeats once per row: five rows carry principle 2, so if its family matches, 2 appears five
     * times.
     */
    public int[] devListadoFamiliaPpio(int familia){
    	ArrayList <Integer> listado;
    	medicamentos m;
    	
    	listado=new ArrayList <Integer>();
		m=new medicamentos();
		for(int i=0;i<matriz.length;i++){
	    	int numppio=devDatoI(i,1);
	    	//FILTRO: la funcion devuelve solo los miembros de una familia.
	    	int numfamilia=m.devDatoI(numppio,2);
	    	if (numfamilia==familia){
	    	    listado.add(numppio);
	    	}
		}
		return(convArrI(listado));

    }
    /**
     * Returns the container index of each matching row, aligned with devListadoFamiliaPpio, so
     * pair k names exactly one table row for devWeb or devNombreComercial.
     */
    public int[] devListadoFamiliaEnvase(int familia){
    	ArrayList <Integer> listado;
    	medicamentos m;
		
    	listado=new ArrayList <Integer>();
		m=new medicamentos();
		for(int i=0;i<matriz.length;i++){
	    	int numppio=devDatoI(i,1);
	    	//FILTRO: la funcion devuelve solo los miembros de una familia.
	    	int numfamilia=m.devDatoI(numppio,2);
	    	if (numfamilia==familia){
	    	    int numenvase=devDatoI(i,2);
	    	    listado.add(numenvase);
	    	}
		}
		return(convArrI(listado));

    }
    /**
     * Scans linearly for the first row whose columns 1 and 2 equal ppio and envase, and returns
     * that row's column 4 link, which may itself be empty. If no row matches it returns "". For
     * example, ppio 7 with envase 11 passes the row with container 10 and stops on the next one.
     */
    public String devWeb(int ppio, int envase){
	String aux="";
	for (int i=0; i<matriz.length;i++){
	    Boolean c1=(ppio==Integer.valueOf(matriz[i][1])) ;
	    Boolean c2=(envase==Integer.valueOf(matriz[i][2]));
	    if (c1&c2){
		aux=matriz[i][4];
		// Setting i to the length ends the loop right after the first match.
		i=matriz.length;
	    }
	}
	return(aux);
    }
    /**
     * Uses the same search as devWeb but returns column 3, the trade-name text; ppio 12 with
     * envase 17 picks row number 23 and skips row 22, whose container is 11.
     */
    public String devNombreComercial(int ppio, int envase){
	String aux="";
	for (int i=0; i<matriz.length;i++){
	    Boolean c1=(ppio==Integer.valueOf(matriz[i][1])) ;
	    Boolean c2=(envase==Integer.valueOf(matriz[i][2]));
	    if (c1&c2){
		aux=matriz[i][3];
		i=matriz.length;
	    }
	}
	return(aux);
    }
    /**
     * Builds a four-column table of label, principle index, container index and family, then
     * reorders it by label and stores it in listaOrdenada. Each call rebuilds it from scratch.
     * devListaOrdenadaBuff returns null until this has run once.
     */
    public void crearListaOrdenada(){

	medicamentos m=new medicamentos();
	envases e=new envases();
	//mapa nombre/principio/envase/familia
	String [][] listaDesordenada=new String [matriz.length][4];
    	for (int i=0;i<matriz.length;i++){
    	    // The label is built exactly as in devListadoCompleto, so both orderings compare the
    	    // same text.
    	    listaDesordenada[i][0]=m.devDato(Integer.valueOf(matriz[i][1]),1)+"\n"+e.devDato(Integer.valueOf(matriz[i][2]),1);
    	    listaDesordenada[i][1]=matriz[i][1];
    	    listaDesordenada[i][2]=matriz[i][2];
    	    // The family is kept as the text that medicamentos returns, not parsed.
    	    listaDesordenada[i][3]=m.devDato(Integer.valueOf(matriz[i][1]),2);
    	    Log.i("DBG_N","Familia->"+listaDesordenada[i][3]+"Envase->"+listaDesordenada[i][2]+"Ppio->"+listaDesordenada[i][1]);
    	}
	// Ordena la lista por orden alfabético
	for (int j=0; j<listaDesordenada.length;j++){
	    // Row j is compared with every row i except the last. Whenever row j's label sorts
	    // strictly before row i's, the two rows swap all four cells, so each label stays with its
	    // indices; equal labels never swap. With labels B, A, C: j=0 swaps nothing, j=1 moves A
	    // ahead of B, and j=2 finds C after both, giving A, B, C.
	    for (int i=0; i<(listaDesordenada.length-1);i++){
		
		int resultComp=((listaDesordenada[j][0].compareTo(listaDesordenada[i][0])));
		if((resultComp!=0)&&(resultComp<=0)){
		    String  aux1=listaDesordenada[j][0];
		    String  aux2=listaDesordenada[j][1];
		    String  aux3=listaDesordenada[j][2];
		    String  aux4=listaDesordenada[j][3];
		    listaDesordenada[j][0]=listaDesordenada[i][0];
		    listaDesordenada[j][1]=listaDesordenada[i][1];		    
		    listaDesordenada[j][2]=listaDesordenada[i][2];
		    listaDesordenada[j][3]=listaDesordenada[i][3];
		    listaDesordenada[i][0]=aux1;
		    listaDesordenada[i][1]=aux2; 		    
		    listaDesordenada[i][2]=aux3;
		    listaDesordenada[i][3]=aux4;
		}
	    }
	}
	// Stores the array itself, and devListaOrdenadaBuff hands out this same array, so callers
	// share it and can change it.
	listaOrdenada=listaDesordenada;
    }
    public String [][]devListaOrdenadaBuff(){

	return(listaOrdenada);
    }
    public void Debug_Visualiza(){
	for(int i=0;i<listaOrdenada.length;i++){
	}
    }
}
