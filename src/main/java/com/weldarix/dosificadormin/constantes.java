/*
 * Maps medication family numbers to display names and holds the family list used by callers. The
 * constructor fills the list, devFamilia resolves one family number to its name, and
 * devListadoFamilia hands out the whole list.
 */
package com.weldarix.dosificadormin;

public class constantes {
	   private String[] listado;
	   public final static String fDatRecientes = "datrecientes";
	   public final static String fDatTratamientos = "dattratamientos";
	   public final static String fDatNinos = "datninos";
	   constantes()
	    {
		   // The array is 0-based, while devFamilia numbers families from 1. For example,
		   // listado[1] is "Antibioticos", which devFamilia returns for 2.
		   String auxLista[]={"Analgesicos/Antitermicos/Antiinflamatorios","Antibioticos",
				   "Antiviral/Antiparasitos/Antifungico","Antiasmatico/Broncodilatador","Corticoides Sistemicos","Antitusigeno/Mucolitico/Expectorante",
				   "Antihistaminico","Anticonvulsionantes/PsicoFarmacos/Antimigrañosos","Anitiemeticos/Laxantes/Antidiarreicos/Antisecretores","Vitaminas/Minerales"};
	      listado=auxLista;
	    }
		   
	   /**
	    * Any number outside 1 to 10, including 0 and negatives, falls through the switch and
	    * returns an empty string.
	    */
	   public String devFamilia(int familia ){
		   String aux = "";
		   switch(familia){
		   case 1: aux= "Analgesicos/Antitermicos/Antiinflamatorios";break;
		   case 2: aux= "Antibioticos" ;break;
		   case 3: aux= "Antiviral/Antiparasitos/Antifungico";break;
		   case 4: aux= "Antiasmatico/Broncodilatador";break;
		   case 5: aux= "Corticoides Sistemicos";break;
		   case 6: aux= "Antitusigeno/Mucolitico/Expectorante";break;
		   case 7: aux= "Antihistaminicos";break;
		   case 8: aux= "Anticonvulsionantes/Psicofarmacos/Antimigrañosos";break;
		   case 9: aux= "Antiemeticos/Laxantes/Antidiarreicos/Antisecretores";break;
		   case 10: aux= "Vitaminas/Minerales";break;
		   }
		   
		   return aux;
	   }

	   
	   /**
	    * Returns the internal array itself, not a copy, so changing an element here changes it for
	    * every later caller of this instance.
	    */
	   public  String[] devListadoFamilia(){
		   return listado;
	   };
}
