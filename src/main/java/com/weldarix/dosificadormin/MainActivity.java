/*
 * Runs a tabbed list screen whose four tabs show recent picks, a full name list, families and
 * saved treatments, and whose row taps start other activities with the chosen ids as extras.
 * onCreate loads three objects from private files into static fields of global, then builds one
 * string list per tab through actualizaLista, devLista and the creaLista helpers. The field pagina
 * records the active tab, and the row listener uses it to decide what a tapped position means. The
 * shared global state is written back to files in onResume (children only) and onDestroy (all
 * three), using the two static serialization helpers at the end.
 */
package com.weldarix.dosificadormin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class MainActivity extends Activity {
	
    /**
     * Public key string; no code in this class reads it.
     */
    public final static String ARG_SECTION_NUMBER = "section_number";
    
    private View rootView;

	private Button recentTab ;
	private Button namesTab ;
	private Button familyTab  ;
	private Button treatmentTab;
	private Button settingsTab;
	
	/**
	 * Adapters for tabs 1 to 4, built once in onCreate; the names and family tabs reuse adapter2
	 * and adapter3, while the recent and treatment tabs build fresh adapters on every click.
	 */
	private ArrayAdapter adapter;
	private ArrayAdapter adapter2;
	private ArrayAdapter adapter3;
	private ArrayAdapter adapter4;
	
	private ArrayList<String> recentItems ;
	private ArrayList<String> namesItems ;
	private ArrayList<String> familyItems ;
	private ArrayList<String> treatmentItems;
	
	private ListView mainListView ;
	private ListView namesListView ;
	private ListView familyListView ;
	private ListView treatmentListView;
	
	/**
	 * Helpers that turn numeric ids into display text; devDato(id, 1) is how this class gets a
	 * drug or container label.
	 */
	private nombres nameStore = new nombres();
	private medicamentos drugStore = new medicamentos();
	private envases containerStore = new envases();
	private libreriaES spanishLibrary = new libreriaES();
	
	private Toast toast;
	/**
	 * Starts at 0, so the first back press always shows the toast, because currentTimeMillis minus
	 * 4000 is far above 0.
	 */
	private long lastBackPressTime = 0;
	
	/**
	 * A single builder shared by every child-picker dialog; each row tap calls setItems again,
	 * replacing the items and the listener from the previous tap.
	 */
	public AlertDialog.Builder popup;
	/**
	 * Active tab, 1 to 4, starting at 1; onItemClick reads it to decide whether a position indexes
	 * recents, names, families or treatments.
	 */
	private int pagina=1;
	
	/**
	 * Menu item id added in code in onCreateOptionsMenu and matched in onOptionsItemSelected.
	 */
	private static final int MNU_OPC5=5;
	
	Preferencias preferences;

	@Override
	public void onBackPressed() {
		

	        // Exits only if the previous press was within 4000 ms: first press at t=10000 shows
	        // the toast and stores 10000; a press at t=12000 tests 10000 < 8000, which is false,
	        // so the activity closes.
	        if (this.lastBackPressTime < System.currentTimeMillis() - 4000) {
	            toast = Toast.makeText(this, "Pulsa de nuevo para salir de la aplicacion", 4000);
	            toast.show();
	            this.lastBackPressTime = System.currentTimeMillis();
	        } else {
	            // The toast from the first press may still be visible; cancelling it keeps it from
	            // lingering after the activity goes.
	            if (toast != null) {
	                toast.cancel();
	            }
	            super.onBackPressed();
	           
	        }
	}
		
		@Override
	    public void onDestroy() {
	        super.onDestroy();
	        
	        // Saves children, recents and treatments to the private files that onCreate reads
	        // back, so the lists survive a restart.
	        MainActivity.writeObjectToFile(this.getBaseContext(), global.n,constantes.fDatNinos);
	        MainActivity.writeObjectToFile(this.getBaseContext(), global.recientes,constantes.fDatRecientes);
	        MainActivity.writeObjectToFile(this.getBaseContext(), global.tratamientos,constantes.fDatTratamientos);
	    }
		
		@Override
	    protected void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
	        // requestWindowFeature must run before setContentView, or Android throws; the
	        // fullscreen flag is set in the same window before the layout is applied.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        //code for full screen in your application
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.activity_main);
	        
	        SharedPreferences settings=getSharedPreferences("datninnos", MODE_PRIVATE) ;
	        
	        // readObjectFromFile returns null when the file is missing (first run), unreadable or
	        // holds an unknown class, so every null below falls back to a new object.
	        ninnos nincargados=  (ninnos)readObjectFromFile(this.getBaseContext(), constantes.fDatNinos);
	        pila tratacargados=  (pila)readObjectFromFile(this.getBaseContext(), constantes.fDatTratamientos);
	        pilaInt reciencargados=  (pilaInt)readObjectFromFile(this.getBaseContext(), constantes.fDatRecientes);
	        
	       // These globals must be non-null before actualizaLista(1) and (4) run further down,
	       // since the recent and treatment lists read their sizes.
	       if(nincargados==null){
	    	   global.n = new ninnos();
	       }else{
	    	   global.n=nincargados;
	       }
	       
	       if(tratacargados==null){
	    	   global.tratamientos = new pila(50);
	       }else{
	    	   global.tratamientos=tratacargados;
	       }
	       
	       if(reciencargados==null){
	    	   global.recientes = new pilaInt(10);
	       }else{
	    	   global.recientes=reciencargados;
	       }
	       
	        
	        // The flag is set just before the test, so the warning dialog appears on every
	        // onCreate, including re-creation after rotation.
	        global.inicioApp=true;
	        
	       if (global.inicioApp){
	        	AlertDialog.Builder advertencia = new AlertDialog.Builder(this);
	        	advertencia.setTitle("ADVERTENCIA");
				advertencia.setMessage(R.string.advertencia);
				advertencia.setPositiveButton("Leido", null);
	        	advertencia.show();
	        	global.inicioApp=false;
	        }
	       
	    	
	    	// Builds the table that the names-tab row click indexes; columns 1, 2 and 3 of each
	    	// row hold ppio, envase and familia as strings.
	    	nameStore.crearListaOrdenada();
	    	global.listadoPpioEnvase=nameStore.devListaOrdenadaBuff();
	    	
	    	popup = new AlertDialog.Builder(this);
	        
	        mainListView = (ListView) findViewById(R.id.listView1);
	        recentTab  = (Button) findViewById(R.id.btselec1);
			namesTab = (Button) findViewById(R.id.btselec2);
			familyTab  = (Button) findViewById(R.id.btselec3);
			treatmentTab = (Button) findViewById(R.id.btselec4);
			settingsTab = (Button) findViewById(R.id.btselec5);
	        
	        // One list per tab; each actualizaLista call rebuilds its strings from the current
	        // global data.
	        recentItems = actualizaLista(1);
	        namesItems = actualizaLista(2);
	        familyItems = actualizaLista(3);
	        treatmentItems=actualizaLista(4);

	        adapter = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_list_item_1, recentItems);
	        adapter2 = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_list_item_1, namesItems);
	        adapter3 = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_list_item_1, familyItems);
	        adapter4 = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_list_item_1, treatmentItems);

	        // Assign adapter to ListView
	        
	        switch(pagina){
  			case 1:
  				mainListView.setAdapter(adapter);
  				break;
  			case 2:
  				mainListView.setAdapter(adapter2);
  				break;	
  			case 3:
  				mainListView.setAdapter(adapter3);
  				break;	
  			case 4:
  				mainListView.setAdapter(adapter4);
  				break;	
  			}
	        
	        
	        recentTab.setBackgroundResource(R.drawable.bt1on);
	        
	        recentTab.setOnClickListener(new View.OnClickListener() {    
	            @Override
	            public void onClick(View v) {
	            	// Rebuilt on each click so picks added from the names tab appear without
	            	// restarting the activity.
	            	recentItems = actualizaLista(1);
	            	// A new adapter is needed because the old one keeps the list it was created
	            	// with; assigning recentItems alone does not change the rows shown.
	            	ArrayAdapter recentAdapter = new ArrayAdapter<String>(v.getContext(), android.R.layout.simple_list_item_1, recentItems);
	            	mainListView.setAdapter(recentAdapter);
	            	mainListView.refreshDrawableState();
	    	        pagina=1;
	    	        recentTab.setBackgroundResource(R.drawable.bt1on);
	    	        namesTab.setBackgroundResource(R.drawable.bt2);
	    	        familyTab.setBackgroundResource(R.drawable.bt3);
	    	        treatmentTab.setBackgroundResource(R.drawable.bt4);
	    	        settingsTab.setBackgroundResource(R.drawable.bt5);
	            }
	        });
	        
	                
	        // Reuses the adapter built in onCreate, since the names list is not changed by this
	        // screen.
	        namesTab.setOnClickListener(new View.OnClickListener() {    
	            @Override
	            public void onClick(View v) {
	            	pagina=2;
	            	mainListView.setAdapter(adapter2);
	            	recentTab.setBackgroundResource(R.drawable.bt1);
		        	namesTab.setBackgroundResource(R.drawable.bt2on);
		        	familyTab.setBackgroundResource(R.drawable.bt3);
		        	treatmentTab.setBackgroundResource(R.drawable.bt4);
	            }
	        });
	        
	        familyTab.setOnClickListener(new View.OnClickListener() {    
	            @Override
	            public void onClick(View v) {
	    	        pagina=3;
	    	        mainListView.setAdapter(adapter3);
	    	        recentTab.setBackgroundResource(R.drawable.bt1);
		        	namesTab.setBackgroundResource(R.drawable.bt2);
		        	familyTab.setBackgroundResource(R.drawable.bt3on);
		        	treatmentTab.setBackgroundResource(R.drawable.bt4);
	            }
	        });
	
	        treatmentTab.setOnClickListener(new View.OnClickListener() {    
	            @Override
	            public void onClick(View v) {
	            	// Rebuilt on each click for the same reason as the recent tab, since
	            	// treatments may change while other activities run.
	            	treatmentItems = actualizaLista(4);
	            	ArrayAdapter treatmentAdapter = new ArrayAdapter<String>(v.getContext(), android.R.layout.simple_list_item_1, treatmentItems);
	            	mainListView.setAdapter(treatmentAdapter);
	            	mainListView.refreshDrawableState();
	    	        
	    	        pagina=4;
	    	        recentTab.setBackgroundResource(R.drawable.bt1);
		        	namesTab.setBackgroundResource(R.drawable.bt2);
		        	familyTab.setBackgroundResource(R.drawable.bt3);
		        	treatmentTab.setBackgroundResource(R.drawable.bt4on);
	            }
	        });
	        // Opens the settings activity and sets the four tab buttons to their off images;
	        // pagina is left unchanged, so row taps keep the meaning of the last list shown.
	        settingsTab.setOnClickListener(new View.OnClickListener() {    
	            @Override
	            public void onClick(View v) {
	            	Intent i = new Intent(v.getContext(), Ajustes.class);
	            	startActivity(i);
	            	
	            	recentTab.setBackgroundResource(R.drawable.bt1);
	            	namesTab.setBackgroundResource(R.drawable.bt2);
	            	familyTab.setBackgroundResource(R.drawable.bt3);
	            	treatmentTab.setBackgroundResource(R.drawable.bt4);
	            }
	        });
	        
	        mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	        	
	 		   @Override
	 		   public void onItemClick(AdapterView<?> myAdapter, View myView, int myItemInt, long mylng) {
	 			   
	 			   // Values shared by the cases below; each case fills them its own way from the
	 			   // tapped position myItemInt.
	 			   int familia,envase,ppio;
	 			   String nombre,envaseS;
	 			   
	 			   
	 			   switch(pagina){
	 			   case 1:
	 		                   Intent i = new Intent(myView.getContext() ,Dosificador.class);
	 		                   
	 		                   // Recents keep three ids per entry: dev0 is the ppio, dev1 the
	 		                   // envase and dev2 the familia, the same order creaListaRecientes
	 		                   // uses to build the row text.
	 		                   familia=global.recientes.dev2(myItemInt);
	 			 		   envase=global.recientes.dev1(myItemInt);
	 			 		   ppio=global.recientes.dev0(myItemInt);
	 			 		   
	 			 		   nombre = drugStore.devDato(ppio, 1);
	 			 		   envaseS = containerStore.devDato(envase, 1);
	 		                   
	 		                		   
	 		                   i.putExtra("familia",familia);         
	 		                   i.putExtra("ppio", ppio); 
	 		                   i.putExtra("envase", envase);  
	 		                   i.putExtra("nombre", nombre); 
	 		                   i.putExtra("envaseS",envaseS);
	 		               
	 		                   popup.setTitle("Seleccion Niño");
	 		                   // The Dosificador activity starts only after a child is picked, and
	 		                   // the child's index goes into global.g_i_ninnoActivo rather than
	 		                   // into the intent; dismissing the dialog starts nothing.
	 		                   popup.setItems(global.n.devListadoNinnosItem(), new DialogInterface.OnClickListener() {
	 		                 	  public void onClick(DialogInterface dialog, int which) {
	 		                        // The 'which' argument contains the index position
	 		                        // of the selected item
	 		                 		global.g_i_ninnoActivo=which;
	 		                 		startActivityForResult(i, REQUEST_CODE);
	 		                    }
	 		                });
	 		                 popup.show();
	 				   
	 				   break;
	 				   
	 			   case 2:
		                   Intent i2 = new Intent(myView.getContext() ,Dosificador.class);
		                   
		                   // Assumes row myItemInt of the names list matches row myItemInt of
		                   // global.listadoPpioEnvase; Integer.valueOf throws
		                   // NumberFormatException if a cell is not a number.
		                   familia=Integer.valueOf(global.listadoPpioEnvase[myItemInt][3]);
	 			 		   envase=Integer.valueOf(global.listadoPpioEnvase[myItemInt][2]);
	 			 		   ppio=Integer.valueOf(global.listadoPpioEnvase[myItemInt][1]);
	 			 		   
	 			 		   nombre = drugStore.devDato(ppio, 1);
	 			 		   envaseS = containerStore.devDato(envase, 1);
		                   
		                   Log.i("A DOSIF", "Pulsado>"+myItemInt+"<Familia->"+familia+"Envase->"+envase+"Ppio->"+ppio);
	 			 		   
	 		               // Unlike the recents case, this path also passes the last weight and
	 		               // age values kept in global.
	 		               i2.putExtra("peso", global.ultimoValorPeso);   
	 		               i2.putExtra("edad", global.ultimoValorEdad); 
	 		                   
	 		               i2.putExtra("familia",familia);         
	 		               i2.putExtra("ppio", ppio); 
	 		               i2.putExtra("envase", envase);  
	 		               i2.putExtra("nombre", nombre); 
	 		               i2.putExtra("envaseS",envaseS);
	 		               
	 		              // The pick is pushed onto recents here, before the child dialog, so it
	 		              // is recorded even if the dialog is dismissed.
	 		              global.recientes.apila(ppio, envase, familia);
	 		               
	 		               popup.setTitle("Seleccion Niño");
	 		              
	 		               popup.setItems(global.n.devListadoNinnosItem(), new DialogInterface.OnClickListener() {
	 		               		  public void onClick(DialogInterface dialog, int which) {
	 		                      // The 'which' argument contains the index position
	 		                      // of the selected item
	 		               		  		global.g_i_ninnoActivo=which;
	 		               		  		startActivityForResult(i2, REQUEST_CODE);
	 		                  	  }
	 		               });
	 		               popup.show();
	 		               
	 			   break;   
	 				   
	 			   case 3:
	 			        Intent i3 = new Intent(myView.getContext() ,FamiliaPpio.class);
	 			        // Family numbers start at 1 while positions start at 0: tapping the first
	 			        // row (position 0) opens family 1.
	 			        familia=myItemInt+1;
	 			        global.g_i_familiaActiva=familia;
	 			        i3.putExtra("familia",familia);
	 			       startActivityForResult(i3, REQUEST_CODE);
	 				   
	 				   break;
	 				   
	 			   case 4:
		        	   // Only shows the two stored strings of the treatment at that position; no
		        	   // activity is started.
		        	   AlertDialog.Builder trat = new AlertDialog.Builder(myView.getContext());
	                 
		        	    trat.setTitle("TRATAMIENTO");
		                trat.setMessage(global.tratamientos.dev0(myItemInt)+"\n"+
		                		global.tratamientos.dev1(myItemInt)); 
	                 
		                trat.show();
	                 
	 				   break;
	 			   
	 			   }
	 			   
	 		   }
	 	    });
	        
	      
	    }
	    
	/**
	 * Builds one row per recent entry, drug label then container label on a second line; an empty
	 * stack yields a zero-length array, never null.
	 */
	public String[] creaListaRecientes(){
		   
		   String[] aux= new String[global.recientes.devSize()];
		   if (global.recientes.devSize()>0){
			   for (int i=0;i<global.recientes.devSize();i++){
				   aux[i]=drugStore.devDato(global.recientes.dev0(i), 1)+"\n"+containerStore.devDato(global.recientes.dev1(i), 1);
			   }
			   return aux;
		   }else{
			   return aux;}
	   }
	
	/**
	 * Each row joins the two stored strings of a treatment with a newline; an empty stack yields a
	 * zero-length array.
	 */
	public String[] creaListaTratamientos(){
		   
		   String[] aux= new String[global.tratamientos.devSize()];
		   if (global.tratamientos.devSize()>0){
			   for (int i=0;i<global.tratamientos.devSize();i++){
				   aux[i]=global.tratamientos.dev0(i)+"\n"+global.tratamientos.dev1(i);
			   }
			   return aux;
		   }else{
			   return aux;
			  
		   }
	   }
	    
	   /**
	    * Maps a tab number to its raw strings; any number outside 1 to 4 gets an empty array.
	    */
	   public String[] devLista(int pagina){
		   	   
		   String[] listadoAuxiliar;
	    			
	    	switch (pagina){
	    	
	    	//Caso trae los ultimos elementos idMed,idEnv
	    	case 1: listadoAuxiliar=creaListaRecientes();
	    		break;
	    		
	    	//Devuelve un listado de los nombres
	    	case 2:	    		
	    		// A new local nombres instance that shadows the field, so the names tab reads its
	    		// full list from a fresh object rather than from the field's sorted table.
	    		nombres nameStore = new nombres();
	    		listadoAuxiliar=nameStore.devListadoCompleto();
	    		
	    		break;
	    	
	    	//Devuelve el listado con los tipo de familia
	    	case 3:
	    		constantes c = new constantes();
	    		listadoAuxiliar = c.devListadoFamilia(); 
	    		break;
	    	
	    	//Caso trae los tratamientos
	    	case 4: 
	    		
	    		listadoAuxiliar=creaListaTratamientos();
	    		
	    		break;
	    	
	    	default: listadoAuxiliar = new String[0];
	    	
	    	}
	    	
	    	return listadoAuxiliar;
	    	
	    }
	    
	   
	    /**
	     * Copies devLista's array into a new ArrayList for an adapter; devLista runs twice per
	     * case, once for the null test and once for the values, so each list is built twice.
	     */
	    public ArrayList<String> actualizaLista(int pagina){
	    	
	    	ArrayList<String> auxiliar1=new ArrayList<String>();
	    	ArrayList<String> auxiliar2=new ArrayList<String>();
	    	ArrayList<String> auxiliar3=new ArrayList<String>();
	    	ArrayList<String> auxiliar4=new ArrayList<String>();
	    	
	    	switch(pagina){
	    	case 1:
	    		String[] values1;
	    		if(devLista(pagina)!=null){
	    			values1 = devLista(pagina);
	    			for(int i=0;i<values1.length;i++){
		    			auxiliar1.add(values1[i]);
		    		}		    		
	    		}else{
	    			// The creaLista helpers never return null, so on tabs 1 and 4 an empty source
	    			// gives an empty list and this placeholder row is not used.
	    			auxiliar1.add("No existen elementos");
	    		}
	    		return auxiliar1;
	    		
	    	case 2:
	    		String[] values2; 
	    		if (devLista(pagina) != null) {
	    			values2 = devLista(pagina);
	    			for (int i = 0; i < values2.length; i++) {
	    				auxiliar2.add(values2[i]);
	    			}
	    		} else {
	    			auxiliar2.add("No existen elementos");
	    	    }
	    		return auxiliar2;
	    			    		
	    	case 3:
		    	String[] values3;
		    	if(devLista(pagina)!=null){
	    			values3 = devLista(pagina);
	    			for(int i=0;i<values3.length;i++){
		    			auxiliar3.add(values3[i]);
		    		}		    		
	    		}else{
	    			auxiliar3.add("No existen elementos");
	    		}
		    	return auxiliar3;
	    		
	    	
	    	case 4:
	    		String[] values4;
	    		if(devLista(pagina)!=null){
	    			values4 = devLista(pagina);
	    			for(int i=0;i<values4.length;i++){
		    			auxiliar4.add(values4[i]);
		    		}		    		
	    		}else{
	    			auxiliar4.add("No existen elementos");
	    		}
	    		return auxiliar4;
	    		
	    	// Callers only pass 1 to 4; any other value returns null, which an ArrayAdapter cannot
	    	// show.
	    	default: return null;
	    	}

	    }
	    
	    /**
	     * Makes the list view for the given tab visible and the other three invisible; a tipo
	     * outside 1 to 4 changes nothing.
	     */
	    public void visibleLista(int tipo){
	    	
	    	switch (tipo){
	    	
	        	case 1: mainListView.setVisibility(View.VISIBLE);	        			
	        			
	        			namesListView.setVisibility(View.INVISIBLE);
	        			familyListView.setVisibility(View.INVISIBLE);
	        			treatmentListView.setVisibility(View.INVISIBLE);
	        
	        		break;
	        		
	        	case 2:	
	        		        		
	        			namesListView.setVisibility(View.VISIBLE);
	        			
	        			mainListView.setVisibility(View.INVISIBLE);
	        			familyListView.setVisibility(View.INVISIBLE);
	        			treatmentListView.setVisibility(View.INVISIBLE);
	        		break;
	        	
	        	case 3: 
	        			familyListView.setVisibility(View.VISIBLE);
	        			
	        			namesListView.setVisibility(View.INVISIBLE);
	        			mainListView.setVisibility(View.INVISIBLE);
	        			treatmentListView.setVisibility(View.INVISIBLE);
	        			
	        		break;
	        	
	        	case 4: 
	        		
	        			treatmentListView.setVisibility(View.VISIBLE);
	        			
	        			namesListView.setVisibility(View.INVISIBLE);
	        			familyListView.setVisibility(View.INVISIBLE);
	        			mainListView.setVisibility(View.INVISIBLE);
	        			
	        		
	        		break;
	        	
	        	}
	    	
	    }
	   
	    
	    @Override
	    public void onResume() {
	        recentItems=actualizaLista(1);
	        treatmentItems=actualizaLista(4);
	        
	        // The rebuilt lists reach the screen only through new adapters, and those are created
	        // only when rootView is set.
	        if(rootView!=null){
	       	 adapter= new ArrayAdapter<String>(rootView.getContext(), android.R.layout.simple_list_item_1, recentItems);    
	           adapter4 = new ArrayAdapter<String>(rootView.getContext(), android.R.layout.simple_list_item_1, treatmentItems);
	            
	            mainListView.setAdapter(adapter);
	            treatmentListView.setAdapter(adapter4);}
	        
	        // Saves the children each time the screen comes back to the front, such as on return
	        // from Dosificador or Ajustes, rather than waiting for onDestroy.
	        MainActivity.writeObjectToFile(this.getBaseContext(), global.n,constantes.fDatNinos);

	       super.onResume();
	    }
	    
	    @Override
	    public void onPause() {
	        recentItems=actualizaLista(1);
	        treatmentItems=actualizaLista(4);
	        
	        if(rootView!=null){
	       	 adapter= new ArrayAdapter<String>(rootView.getContext(), android.R.layout.simple_list_item_1, recentItems);    
	           adapter4 = new ArrayAdapter<String>(rootView.getContext(), android.R.layout.simple_list_item_1, treatmentItems);
	            
	            mainListView.setAdapter(adapter);
	            treatmentListView.setAdapter(adapter4);}
	        
	       super.onPause();
	    }
	    
	    
	    @Override
	    public boolean onCreateOptionsMenu(final Menu menu) {
	        getMenuInflater().inflate(R.menu.main, menu);
	        
	        // Adds the option with id MNU_OPC5 beside the items inflated from the menu resource.
	        menu.add(0, MNU_OPC5, 0, R.string.action_settings2);
	      
	        System.out.println("INICIO DE LA APP");
	        return(true);
	    }
	    
	    @Override
	    public boolean onOptionsItemSelected(MenuItem aux) {
	        Intent i;
	        boolean valor=true;
	        
	        
	        AlertDialog.Builder confirmacion = new AlertDialog.Builder(this);
	        
	        // Returns true for the two items handled here; any other id gets the result of the
	        // superclass.
	        switch(aux.getItemId()) {
	    
	        //Ajustes
	        case R.id.action_settings:
	        		i = new Intent(getBaseContext(), Ajustes.class);
		        	startActivity(i);
	        		valor=true;
	        		break;
 	
	        case MNU_OPC5:
	        	confirmacion.setTitle("Confirmacion");
    			confirmacion.setMessage("Estas seguro ?");
    			confirmacion.setNegativeButton("NO", null);
    			confirmacion.setPositiveButton("SI", new DialogInterface.OnClickListener() {

    			public void onClick(DialogInterface arg0, int arg1) {
    				// cancelAll removes every notification this app has shown, which only happens
    				// after the user confirms with SI.
    				NotificationManager np=( NotificationManager ) getSystemService(NOTIFICATION_SERVICE);
                    
                    np.cancelAll();
    				np.cancel(1);
    				
    					}
    			});
    			confirmacion.show();
    			
    			break;
    			
	        default:
	        	valor=super.onOptionsItemSelected(aux);
	        		break;
	        }
	    
	        	
	       return(valor);
	    
	    }
	    
	    /**
	     * Writes object with Java serialization to a private file named dato, replacing any
	     * earlier contents; the object must be Serializable, and any IOException is printed and
	     * not rethrown, so a failed save leaves no sign for the caller.
	     */
	    public static void writeObjectToFile(Context context, Object object,String dato) {
	        ObjectOutputStream objectOut = null;
	        try {
	            FileOutputStream fileOut = context.openFileOutput(dato, Activity.MODE_PRIVATE);
	            objectOut = new ObjectOutputStream(fileOut);
	            objectOut.writeObject(object);
	            // Flushes the object stream's buffer, then the written bytes to storage before
	            // close, so a kill right after onDestroy is less likely to leave a partial file.
	            objectOut.flush();
	            fileOut.getFD().sync();

	        } catch (IOException e) {
	            e.printStackTrace();
	        } finally {
	            // Closing the object stream also closes the file stream under it.
	            if (objectOut != null) {
	                try {
	                    objectOut.close();
	                } catch (IOException e) {
	                    // do nowt
	                }
	            }
	        }
	    }

	    /**
	     * Reads one serialized object from the private file named dato; every failure, a missing
	     * file included, leads to a null return, which callers treat as having nothing saved.
	     */
	    public static Object readObjectFromFile(Context context, String dato) {

	        ObjectInputStream objectIn = null;
	        FileInputStream fileIn = null;
	        Object object = null;
	        try {

	            fileIn = context.getApplicationContext().openFileInput(dato);
	            objectIn = new ObjectInputStream(fileIn);
	            object = objectIn.readObject();

	        } catch (FileNotFoundException e) {
	            // Do nothing
	        } catch (IOException e) {
	            e.printStackTrace();
	        } catch (ClassNotFoundException e) {
	            e.printStackTrace();
	        } finally {
	            // If the ObjectInputStream constructor failed, such as on an empty file with no
	            // stream header, objectIn is null but the file is open, so that branch closes
	            // fileIn directly.
	            if (objectIn != null) {
	                try {
	                    objectIn.close();
	                } catch (IOException e) {
	                    // do nowt
	                }
	            } else if (fileIn != null) {
	                try {
	                    fileIn.close();
	                } catch (IOException e) {
	                    // do nowt
	                }
	            }
	        }
	        return object;
	    }
	    /**
	     * The same request code is used for both Dosificador and FamiliaPpio, so a result handler
	     * cannot tell them apart by code alone.
	     */
	    protected static final int REQUEST_CODE = 10;
	    
}
