/*
 * Lists the entries of one family, chosen by the int extra "familia", and opens Dosificador for
 * the tapped entry after asking which child it is for. The nombres lookup returns display names
 * plus two arrays, envase and ppio indexes, that line up with the names by position, so the tapped
 * row number picks both. The family is also stored in global.g_i_familiaActiva. The child picked
 * in the dialog goes to global.g_i_ninnoActivo before Dosificador starts.
 */
package com.weldarix.dosificadormin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamiliaPpio  extends Activity {
	
	private int envaseFamilia[],ppioFamilia[];
	private TextView tv;
	private ListView lv;
	public AlertDialog.Builder popup ;
	private int familiaSeleccionada;
	private int REQUEST_CODE =  10;	
	List<Map<String, String>> planetsList = new ArrayList<Map<String, String>>();
	
	private void initList() {
	 
		// We populate the planets
		planetsList.add(createPlanet("planet", "Mercury\nEl planeta mas cercano"));
		planetsList.add(createPlanet("planet", "Venus"));
		planetsList.add(createPlanet("planet", "Mars"));
		planetsList.add(createPlanet("planet", "Jupiter"));
		planetsList.add(createPlanet("planet", "Saturn"));
		planetsList.add(createPlanet("planet", "Uranus"));
		planetsList.add(createPlanet("planet", "Neptune"));
	}
	
	private HashMap<String, String> createPlanet(String key, String name) {
		HashMap<String, String> planet = new HashMap<String, String>();
		planet.put(key, name);
		return planet;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		
		
		setContentView(R.layout.activity_familia_ppio);
		lv=(ListView)findViewById(R.id.listViewfppio);
		tv=(TextView)findViewById(R.id.textViewfppio);
		nombres n=new nombres();
		Bundle extras = getIntent().getExtras();
		this.familiaSeleccionada=extras.getInt("familia");
		global.g_i_familiaActiva=this.familiaSeleccionada;
		ArrayList<String> lista=new ArrayList<String>(); 
		// A null listing yields a single placeholder row and leaves both index arrays null, which
		// the click handler checks for.
		if (n.devListadoFamilia(this.familiaSeleccionada)!=null){
			String ppio[]=n.devListadoFamilia(this.familiaSeleccionada);
			this.envaseFamilia=n.devListadoFamiliaEnvase(this.familiaSeleccionada);
			this.ppioFamilia=n.devListadoFamiliaPpio(this.familiaSeleccionada);
			for (int i=0;i<ppio.length;i++) lista.add(ppio[i]);
		}else{
				lista.add("No existen elementos");
		}
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(getBaseContext(),android.R.layout.simple_list_item_1,lista);
		
		// Only an empty, non-null listing reaches the empty-list message here, since the null case
		// has already added the placeholder row.
		if (lista.size()==0) tv.setText("No existen elementos");
		else tv.setText("");
		initList();
        lv.setAdapter(adapter);
        
        lv.setOnItemClickListener( new  AdapterView.OnItemClickListener(){
			   @Override
			   public void  onItemClick(AdapterView<?> myAdapter, View myView, int myItemInt, long mylng){
					// The placeholder row has no medicine behind it
					if (envaseFamilia == null || ppioFamilia == null) return;
					Intent i = new Intent(myView.getContext(), Dosificador.class);
					medicamentos m = new medicamentos();
					envases e = new envases(); 
					popup=new AlertDialog.Builder(FamiliaPpio.this) ;
					int familia=familiaSeleccionada;
					// myItemInt is the row position; it is a valid index because the adapter rows
					// are built from the same listing in the same order.
					int envase=envaseFamilia[myItemInt];
					int ppio=ppioFamilia[myItemInt];
					i.putExtra("familia", familia);
					i.putExtra("ppio", ppio);
					i.putExtra("envase", envase);
					// Name and container text are resolved here via devDato and passed as extras
					// next to the raw indexes.
					i.putExtra("nombre", m.devDato(ppio, 1));
					i.putExtra("envaseS", e.devDato(envase, 1));
					// The entry is pushed onto the recent list before the child dialog opens, so
					// it is recorded even if the dialog is dismissed without a choice.
					global.recientes.apila(ppio,envase,familia);
					//----Seleccionar Niño para administrar Medicina
				        popup.setTitle("Seleccion Niño");
				        popup.setItems(global.n.devListadoNinnosItem(), new DialogInterface.OnClickListener() {
				                    @Override
				                    public void onClick(DialogInterface dialog, int which) {				                    	
				                    	// which is the position in the child list from
				                    	// devListadoNinnosItem; it is stored before the launch so
				                    	// the next screen can read it.
				                    	global.g_i_ninnoActivo=which;
										startActivityForResult(i, REQUEST_CODE);
				                    }
				        });
				        popup.show();
					//----Seleccionar Niño para administrar Medicina
			    }
			  });
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case R.id.action_settings:
					Intent i = new Intent(getBaseContext(), Ajustes.class);
					startActivity(i);
	        return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.familia_ppio, menu);
		// Returning true shows this menu; onOptionsItemSelected turns its settings item into a
		// launch of Ajustes.
		return true;
	}
}
