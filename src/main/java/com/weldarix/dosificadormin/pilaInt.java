package com.weldarix.dosificadormin;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds up to tamanno triples in three parallel lists. Index i of each list belongs to the same
 * triple, so every add and remove must touch all three lists together.
 */
public class pilaInt implements Serializable{
    private static final long serialVersionUID = 1L;
    // definir las listas
    private ArrayList lista0, lista1, lista2;
    private int tamanno, size;
    
    pilaInt(int tam){
        lista0 = new ArrayList();
        lista1 = new ArrayList();
        lista2 = new ArrayList();
        tamanno = tam;
    }

    //Apila un trio de valores si no existe ya; si esta llena descarta el mas antiguo
    public void apila(int e0, int e1, int e2){
        boolean existe = false;
        for (int i = 0; i < lista0.size(); i++) {
            // The casts unbox, so this compares values rather than Integer identity.
            boolean aux = ((Integer)(lista0.get(i)) == e0) & ((Integer)(lista1.get(i)) == e1) & ((Integer)(lista2.get(i)) == e2);
            if(aux){
                existe = true;
                // Moving i to the end stops the scan at the first match.
                i = lista0.size();
            }
        }
        
        // A triple already present is ignored and keeps its position.
        if(existe == false){
            if (lista0.size() < tamanno) {
                lista0.add(e0);
                lista1.add(e1);
                lista2.add(e2);
            } else {
                // When full, the oldest triple at index 0 is dropped. With tamanno 3 holding
                // A,B,C, adding D leaves B,C,D.
                lista0.remove(0);
                lista1.remove(0);
                lista2.remove(0);
                lista0.add(e0);
                lista1.add(e1);
                lista2.add(e2);
            }
        }
        size = lista0.size();
    }
    //El desapila un elemento
    public int[] desapila(){ //no recibe parametros
        // Takes from index 0, the oldest triple, so removal is first in, first out.
        int[] aux = new int[3];
        aux[0] = (Integer)lista0.get(0);
        aux[1] = (Integer)lista1.get(0);
        aux[2] = (Integer)lista2.get(0);
        lista0.remove(0);
        lista1.remove(0);
        lista2.remove(0);
        size = lista0.size();
        return aux;
    }
    
    public int des0(){
        int aux = (Integer)lista0.get(0);
        lista0.remove(0);
        size = lista0.size();
        return aux;
    }
    public int des1(){
        int aux = (Integer)lista1.get(0);
        lista1.remove(0);
        return aux;
    }
    public int des2(){
        int aux = (Integer)lista2.get(0);
        lista2.remove(0);
        return aux;
    }
    //Para obtener un elemento por su posicion
    public int dev0(int elem){
        int aux = 0;
        // Only positions below the current count are read; any other position returns 0.
        if (elem < lista0.size()){
            aux = (Integer)lista0.get(elem);
        }
        return aux;
    }
    public int dev1(int elem){
        int aux = 0;
        if (elem < lista1.size()){
            aux = (Integer)lista1.get(elem);
        }
        return aux;
    }
    public int dev2(int elem){
        int aux = 0;
        if (elem < lista2.size()){
            aux = (Integer)lista2.get(elem);
        }
        return aux;
    }
    public int[][] listaPilaAscendente(){
        // Rows 0, 1 and 2 hold the three values. Reading all tamanno columns requires every list
        // to hold tamanno entries.
        int[][] lista = new int[3][tamanno];
        for (int i = 0; i < tamanno; i++){
            lista[0][i] = (Integer)lista0.get(i);
            lista[1][i] = (Integer)lista1.get(i);
            lista[2][i] = (Integer)lista2.get(i);
        }
        return lista;
    }
    //Para obtener el tamaño del arreglo
    public int devTam(){
        return tamanno;
    }
    
    //Para obtener el size (numero de elementos que contiene)
    public int devSize(){
        return size;
    }
}
