/*
 * Edits one child's name, weight and birth date, picked by the index in the "nino" extra, and
 * writes changes into the shared global.n store. Weight uses a SeekBar of 0 to 86 steps, each step
 * half a kilo above 2 kg; devProgressPeso converts weight to a step and onProgressChanged converts
 * back. The birth date is copied from the DatePicker only when the date button is pressed. Name
 * and current weight are saved in onPause, so they are kept however the screen is left.
 */
package com.weldarix.dosificadormin;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Ajustes_Ninos extends Activity {
	static final int DATE_DIALOG_ID = 1;
	private float f_pesoNinno;
	public int ninoActivo;

    /* Identificador de SeekBar */
	private SeekBar slPeso;
	/* Variables Labels */
	private TextView lbPeso;
	private Button bt_FechaNacimiento;
	private EditText nombre;
	
	private DatePicker fechaNac;
	
	
	/*--------FUNCIONES -------*/
	public int valorSlide(int pos, int x_min, int x_max){
		int valor;
		
		valor=(x_max-x_min)*pos/100;
		valor=x_min+valor;
		
		return valor;
	}
	
	public int devProgressPeso(float pesoNino){
		// The slider starts at 2 kg, so 12.5 gives (12.5 - 2) * 2 = 21.
		return (int)((pesoNino-2)*2);	//La libreria SeekBar tiene un mem_min de cero, para que siempre 
									//los Float aumen de 1 en 1 multiplicamos por dos para que los saltos sean de 0.5 en 0.5
									
	}

	public String fechaAString(Calendar fecha){
		DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		Date today = fecha.getTime();
		return df.format(today);
	}
	
	@Override
	public void onPause()
	{
	    super.onPause();
		String nombreNin=nombre.getText().toString();
		// An empty name is replaced with a numbered default that counts from one, so child index 2
		// is saved as "Niño3".
		if (nombreNin.equals("")) nombreNin = "Niño" + Integer.toString(this.ninoActivo+1);
	    global.n.setNombreNino(this.ninoActivo, nombreNin);
	    global.n.setPesoNino(this.ninoActivo, this.f_pesoNinno);
	}
	@Override
	public void onStart(){
		super.onStart();
	}
    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
    }	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		setContentView(R.layout.activity_ajustes__ninos);
		Bundle extras = getIntent().getExtras();
		this.fechaNac=(DatePicker) findViewById(R.id.datePicker1);
		// Ajustes sends this index as a String and sets global.g_i_ninnoActivo to the same value;
		// the weight and name loading below relies on that.
		this.ninoActivo=Integer.valueOf(extras.getString("nino"));
		
		this.lbPeso=(TextView)findViewById(R.id.lbPesoAjustes);
		this.slPeso=(SeekBar)findViewById(R.id.slPesoAjustes);
		this.nombre =(EditText)findViewById(R.id.editnombre);
		this.bt_FechaNacimiento=(Button)findViewById(R.id.btfechaAjustes);
		
		/*Extraemos del calendar los datitos*/
		int dia=global.n.getfechaNino(this.ninoActivo).get(Calendar.DAY_OF_MONTH);
		int mes=global.n.getfechaNino(this.ninoActivo).get(Calendar.MONTH);
		int año=global.n.getfechaNino(this.ninoActivo).get(Calendar.YEAR);
		
	    // Calendar.MONTH and DatePicker months both count from 0, so mes passes through unchanged.
	    // No change listener is given, so picking a date alone saves nothing.
	    fechaNac.init(año, mes, dia, null);
	    
		bt_FechaNacimiento.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		        Calendar auxC=Calendar.getInstance();
		        
		        int auxdia=fechaNac.getDayOfMonth();
		        int auxmes=fechaNac.getMonth();
		        int auxaño=fechaNac.getYear();
		        
		        // set(year, month, day) leaves the time-of-day fields at the moment the button was
		        // pressed.
		        auxC.set(auxaño,auxmes,auxdia);
				global.n.setFechaNino(ninoActivo, auxC);
		}});
		
		
		this.f_pesoNinno=global.n.getPesoNino(global.g_i_ninnoActivo);
		this.nombre.setText(global.n.getNombreNino(global.g_i_ninnoActivo));
		this.lbPeso.setText(Float.toString(this.f_pesoNinno)+"Kg");	
		// 86 steps of 0.5 kg above the 2 kg start give a range of 2 to 45 kg.
		slPeso.setMax(86);
		slPeso.incrementProgressBy(1);
		// The listener is attached only after this call, so setting the initial progress does not
		// write back into global.n.
		slPeso.setProgress(this.devProgressPeso(global.n.getPesoNino(global.g_i_ninnoActivo)));
		
		slPeso.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
	           @Override
	            public void onStopTrackingTouch(SeekBar seekBar){
	            }

	            @Override
	            public void onStartTrackingTouch(SeekBar seekBar){
	            }
	             
	            @Override
	            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
	                /* Funcion aumento fraccion minima 0.5 para resolucion SeekBar minima 0*/
	            	float aux;
	            	// progress/2 is integer division, so the half kilo comes from aux: progress 21
	            	// gives 10 + 2.5 = 12.5, and progress 20 gives 10 + 2 = 12.0.
	            	if (progress%2==0){
	            		aux=2;
	            	}else{
	            		aux=2.5f;
	            	}
	                f_pesoNinno=progress/2+aux;
	                lbPeso.setText(Float.toString(f_pesoNinno)+"Kg");	
	                global.n.setPesoNino(ninoActivo, f_pesoNinno);
	                global.n.setProgress(ninoActivo, progress);
	            }
	        });		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.ajustes__ninos, menu);
		return false;
	}

}
