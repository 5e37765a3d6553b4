/*
 * Keeps up to tamanno string pairs in two parallel lists, with the oldest pair at index 0. When
 * the store is full, adding a new distinct pair drops the oldest one. apila and the desapila
 * methods refresh size, and readers fetch pairs by position.
 */
package com.weldarix.dosificadormin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/*
 * CLASE que define una pila FIFO de tamaño limitado
 * que guarda pares de elementos.
 */


public class pila implements Serializable {
    private static final long serialVersionUID = 1L;
    private int tamanno;
    private int size;
    private ArrayList<String> linea1=new ArrayList<String>();
    private ArrayList<String> linea2=new ArrayList<String>();

    pila(int tam){
	tamanno=tam;

    }
    /**
     * Skips a pair that is already stored; otherwise it appends, first removing index 0 when full.
     * With tamanno 2 holding (a,x),(b,y), pushing (c,z) leaves (b,y),(c,z).
     */
    public void apila(String elemento, String elemento2){
	//No se apila un par que ya exista en la pila
	boolean existe=false;
	for (int i=0;i< linea1.size();i++){
	    Boolean c1=Objects.equals(linea1.get(i),elemento) ;  
	    Boolean c2=Objects.equals(linea2.get(i),elemento2);
	    if (c1&c2){
		existe=true;
		i=linea1.size();
	    }
	}
	if (!existe){
	
	
	    if(linea1.size()<tamanno){
		linea1.add(elemento);
		linea2.add(elemento2);
	    }
	    else{
	//borra el primer elemento
		linea1.remove(0);
		linea2.remove(0);	    
	    //insertamos en el último de la lista
		linea1.add(elemento);
		linea2.add(elemento2);
	    }
	}
	size= linea1.size();
    }
    /**
     * Removes from linea1 only, so desapila2 must follow to keep the pairs aligned; an empty list
     * throws.
     */
    public String desapila1(){
	String aux=linea1.get(0);
	linea1.remove(0);
	size= linea1.size();	
	return(aux);
	
    }
    public String desapila2(){
	String aux=linea2.get(0);
	linea2.remove(0);
	size= linea2.size();
	return(aux);
	
    }
    public String dev0(int elem){
	String aux="";
	if(elem<linea1.size()){
	aux=linea1.get(elem);
	}
	return(aux);
    }
    public String dev1(int elem){
	String aux="";
	if(elem<linea2.size()){
	    aux=linea2.get(elem);
	}
	return(aux);
    }

    /**
     * Reads tamanno entries, so the store must be full; the descending variant returns the newest
     * pair first.
     */
    public String [][] listaPilaAscendente(){
	String[][] lista=new String[tamanno][2];
	for (int i=0; i< tamanno;i++){
	    lista[i][0]=linea1.get(i);
	    lista[i][1]=linea2.get(i);
	}
	return (lista);
    }
    public String [][] listaPilaDescendente(){
	String[][] lista=new String[tamanno][2];
	for (int i=tamanno; i>0;i--){
	    lista[tamanno-i][0]=linea1.get(i-1);
	    lista[tamanno-i][1]=linea2.get(i-1);
	}
	return (lista);
    }
    public int devTam(){
	return(tamanno);
    }
    public int devSize(){
	return (size);
    }
}
