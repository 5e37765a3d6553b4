package com.weldarix.dosificadormin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Dosificador extends Activity implements
		SeekBar.OnSeekBarChangeListener, View.OnClickListener {
	constantes constants = new constantes();

	private ToggleButton bt4, bt6, bt8, bt12, bt24;
	private TextView lbPpio, lbFamilia, lbEnvase, lbEdad, lbPeso, lbNinno,
			lb_dmax, lb_dmin;
	private EditText observaciones;

	private SeekBar slPeso, slEdad;
	private LinearLayout lytMain;

	private boolean b_otrasDosis = false;
	private boolean b_dosisUnicaMg = false, b_dosisUnicaMl = false,
			b_dosisMinMax = false, b_segundaEdad = false, b_cumplimosCriterios,
			b_segundoPeso = false;
	private boolean leidosDatos = false;

	private String nombre;
	private String envaseS;
	private Button btAlarmas;
	private Button btProsp;

	// Datos propios del medicamento, se obtienen al seleccionarlo
	private int familia;
	private int ppio;
	private int envase;
	private int i_pesoMinKg;

	private int i_familiaMedicamento;
	private int i_ppioActivo;
	private int i_edadMinMeses;
	private int i_envase;
	private int i_dosisUnicaMgDia;
	private int i_dosisMaxMgDia;
	private int i_dosisMinUnicaMgDia;
	private int i_dosisMaxUnicaMgDia;
	private int i_dosisMinUnicaMlDia;
	private int i_dosisMaxUnicaMlDia;
	private int i_mesesNino;
	private int i_segundaEdad;
	private int i_dosisSegundaEdad;
	private int i_dosisUnidMinEdad;
	private int i_dosisUnidMaxEdad;
	private int i_segundoPeso;
	private int i_DosisMinSegundoPeso;
	private int i_DosisMaxSegundoPeso;

	private float f_pesoNino;
	private float f_dosisMinMgKgDia;
	private float f_dosisMaxMgKgDia;
	private float f_dosisMaxMgKgToma;
	private float f_dosisMinMgKgToma;
	private float f_dosisMaxMgToma;
	private double d_convEnvase;
	private double d_dosisMaxKgMgDia;
	private double d_dosisMaxMgToma;
	private double d_dosisMaxMgDia;

	private String str_otrasDosis;
	private String str_observaciones;
	private float auxDosisMinima;
	private float auxDosisMaxima;
	private float auxMlMin;
	private float auxMlMax;
	private int pulsaciones;

	private static final int MNU_OPC1 = Menu.FIRST;
	private static final int MNU_OPC2 = Menu.FIRST + 1;
	private static final int MNU_OPC3 = Menu.FIRST + 2;
	private static final int MNU_OPC4 = Menu.FIRST + 3;
	private static int ultimoAviso = 0;

	protected static final int REQUEST_CODE = 10;
	private String www_prospecto = "";
	private String nombresComerciales = "";

	private AdView adView;

	/*
	 * Interpolates a weight between min and max from a progress value
	 * (0-100), using integer arithmetic.
	 */
	public float devPeso(int progress, int min, int max) {
		// Uses integer arithmetic, so the fraction is dropped before min is added. Progress 50
		// with min 2 and max 45 gives 43 * 50 / 100 = 21, so the result is 23.0, not 23.5.
		progress = (max - min) * progress / 100;
		progress = progress + min;
		return (progress);
	}

	/********************************************************************************************
	 * Devuelve el progress del slider de peso a partir de un float que es el
	 * peso, con 1 punto decimal o sin el.
	 ********************************************************************************************/
	public int devProgressF(float valor, float min, float max) {
		// Returns the weight slider position for a weight in kilograms. Only valor and min shape
		// the result: progress = (valor - min) * 2, truncated. For example, 10.5 kg with min 2
		// gives 17. It is the inverse of the mapping in onProgressChanged.
		float valorAux;

		int aux;

		valorAux = valor;
		aux = (int) valorAux;

		int i_resto;
		i_resto = 0;

		// Calculate the decimal part of the float
		int valorInt = aux;
		float decimal = valorAux - valorInt;

		if (decimal == 0.5) {
			i_resto = 1;
		}

		float b;
		if ((valorAux >= min) && (valorAux <= max)) {
			b = (max - min) / 100;
			aux = (int) (b * valor) + i_resto;
		}
		// This is the main basic formula: two steps per kilogram
		aux = (int) ((valorAux - min) * 2);
		// The value returned is always the one from the line above; the result of the range branch
		// is replaced before it gets here.
		return (aux);
	}

	/*
	 * The basics steps are: 1) Hide the title bar 2) Reserve a space for a
	 * banner (google ads) 3) Read parameters from the previous activity (which
	 * medicament was selected) 4) Load the last values 5) Initialise the labels
	 * and form elements 6) Set up the buttons and sliders 7) Set listeners 8)
	 * Load the last selected child 9) Set the child by default 10) Set progress
	 * value of seekbars 11) Change label of seekbars. This method calls
	 * calcularDosis().
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 1) Hide the windows bar (Title BaR)
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// This call must stay after requestWindowFeature above, because Android throws if a window
		// feature is requested once the content view is set.
		setContentView(R.layout.activity_dosificador);

		// 2) Reserve a space for the ad
		lytMain = (LinearLayout) findViewById(R.id.lay2);
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		lytMain.addView(adView);
		adView.bringToFront(); // Top
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		// 3) Read the parameters from the previous activity
		Bundle reicieveParams = getIntent().getExtras();

		// The caller must put familia, envase, ppio, nombre and envaseS in the intent extras.
		// Missing int extras read as 0.
		familia = reicieveParams.getInt("familia");
		envase = reicieveParams.getInt("envase");
		ppio = reicieveParams.getInt("ppio");
		nombre = reicieveParams.getString("nombre");
		envaseS = reicieveParams.getString("envaseS");

		// 4) Last values (weight and age).
		if (global.ultimoValorPeso < 2) {
			// Weights below 2 kg are raised to 2, the lowest weight the slider can show.
			f_pesoNino = 2;
			global.ultimoValorPeso = 2;
		} else
			f_pesoNino = global.ultimoValorPeso;
		i_mesesNino = global.ultimoValorEdad;

		// 5) Initialice the labels and form elements of the screen.
		lbPeso = (TextView) findViewById(R.id.txtNombre);
		lbEdad = (TextView) findViewById(R.id.lbPesoAjustes);
		lb_dmax = (TextView) findViewById(R.id.lb_dmax);
		lb_dmin = (TextView) findViewById(R.id.lb_dmin);
		lbNinno = (TextView) findViewById(R.id.lbNinnoDosif);
		lbFamilia = (TextView) findViewById(R.id.lb_familiaDosif);
		lbPpio = (TextView) findViewById(R.id.lb_ppioDosif);
		lbEnvase = (TextView) findViewById(R.id.lbEnvaseDosif);
		btAlarmas = (Button) findViewById(R.id.btalarmas);
		btProsp = (Button) findViewById(R.id.btprospecto);
		observaciones = (EditText) findViewById(R.id.editTextNombreNin);

		slPeso = (SeekBar) findViewById(R.id.slPesoAjustes);
		slEdad = (SeekBar) findViewById(R.id.slEdad);

		bt24 = (ToggleButton) findViewById(R.id.toggleButton5);
		bt12 = (ToggleButton) findViewById(R.id.toggleButton4);
		bt8 = (ToggleButton) findViewById(R.id.toggleButton3);
		bt6 = (ToggleButton) findViewById(R.id.toggleButton2);
		bt4 = (ToggleButton) findViewById(R.id.toggleButton1);

		// We prohibit writing in the box. Just show info
		observaciones.setFocusable(false);
		observaciones.setText("No existen observaciones para este medicamento");

		// 6) Set up the buttons and sliders
		slPeso.setMax(86);
		// With a maximum of 86 at two steps per kilogram, the weight slider covers 2 to 45 kg.
		slPeso.incrementProgressBy(1);

		// 144 months, so the age slider reaches 12 years.
		slEdad.setMax(144);
		slEdad.incrementProgressBy(1);

		lbPpio.setText(nombre);
		lbFamilia.setText(constants.devFamilia(familia));
		lbEnvase.setText(envaseS);
		lbPeso.setText(Float.toString(global.ultimoValorPeso) + "Kg");
		lbEdad.setText(Integer.toString(global.ultimoValorEdad) + "m");

		// 7) Set the click listeners
		lbPpio.setOnClickListener(this);
		lbFamilia.setOnClickListener(this);
		lbEnvase.setOnClickListener(this);
		bt4.setOnClickListener(this);
		bt6.setOnClickListener(this);
		bt8.setOnClickListener(this);
		bt12.setOnClickListener(this);
		bt24.setOnClickListener(this);
		btProsp.setOnClickListener(this);
		btAlarmas.setOnClickListener(this);

		actualizaSelector();

		// These listeners are attached before the setProgress calls in steps 10 and 11, so those
		// calls also reach onProgressChanged and count towards pulsaciones.
		slEdad.setOnSeekBarChangeListener(this);
		slPeso.setOnSeekBarChangeListener(this);

		// 8) Points the last child elected by the user
		//
		if (global.g_i_ninnoActivo < 4) {
			// Indices 0 to 3 are the four saved children. Any other value means weight and age
			// were set by hand.
			actualizaNombreNinno();
			actualizaDatosNinno();
		}

		// 9) Set ninno by default
		//
		if (global.g_i_ninnoActivo < 4) {
			lbNinno.setText(global.n.getNombreNino(global.g_i_ninnoActivo));
			f_pesoNino = global.n.getPesoNino(global.g_i_ninnoActivo);
			i_mesesNino = global.n.getEdadNino(global.g_i_ninnoActivo);
		} else {
			f_pesoNino = global.ultimoValorPeso;
			i_mesesNino = global.ultimoValorEdad;
			lbNinno.setText("Personalizado");
		}

		//
		// 10) Update progress value of the seekbar to show it.
		//
		slEdad.setProgress(i_mesesNino);
		slEdad.refreshDrawableState();

		// The bounds 2 and 45 match the slider range set in step 6.
		slPeso.setProgress(devProgressF(f_pesoNino, 2, 45));
		slPeso.refreshDrawableState();

		//
		// 11) Change the label to show the seekbar value.
		//
		int valorMeses;
		String unidad;
		//
		if (i_mesesNino < 36) {
			valorMeses = slEdad.getProgress();
			unidad = " meses";
		} else {
			valorMeses = slEdad.getProgress() / 12;
			unidad = " Años";
		}
		String str_pesoGrid = Float.toString(f_pesoNino);
		lbPeso.setText(str_pesoGrid + " Kg.");
		lbEdad.setText(Integer.toString(valorMeses) + unidad);
		// Call to calculate dosis method.
		calcularDosis();
	}

	/**************************************************************
	 * Add submenus to select the ninno from the action bar. The inflated menu
	 * item "Ajustes" is removed and 4 menus are added, one for each child,
	 * labelled with the names saved in the class nninno. En la función
	 * onOptionsItemSelected tendremos el código que seleccionar un niño y que se
	 * grabe en el objeto global.g_i_ninnoActivo.
	 **************************************************************/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Crea una lista con los nombres de los niños
		String[] lista = global.n.devListadoNinnos();
		getMenuInflater().inflate(R.menu.dosificador, menu);

		menu.removeItem(R.id.action_settings);

		// Assumes the list has at least four entries. A null entry gets a placeholder title. Item
		// ids MNU_OPC1 to MNU_OPC4 map to child indices 0 to 3 in onOptionsItemSelected.
		if (lista[0] != null)
			menu.add(0, MNU_OPC1, 0, lista[0]);
		else
			menu.add(0, MNU_OPC1, 0, "Opcion1");
		if (lista[1] != null)
			menu.add(0, MNU_OPC2, 0, lista[1]);
		else
			menu.add(0, MNU_OPC2, 0, "Opcion2");
		if (lista[2] != null)
			menu.add(0, MNU_OPC3, 0, lista[2]);
		else
			menu.add(0, MNU_OPC3, 0, "Opcion3");
		if (lista[3] != null)
			menu.add(0, MNU_OPC4, 0, lista[3]);
		else
			menu.add(0, MNU_OPC4, 0, "Opcion4");
		return true;
	}

	/*
	 * Called automatically when the user taps an action bar item
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
		case MNU_OPC1:
			Log.i("DOSIF", "Pulsado 1");
			global.g_i_ninnoActivo = 0;
			i_mesesNino = global.n.getEdadNino(0);
			f_pesoNino = global.n.getPesoNino(0);
			lbNinno.setText(global.n.getNombreNino(0));
			break;
			
		case MNU_OPC2:
			Log.i("DOSIF", "Pulsado 2");
			global.g_i_ninnoActivo = 1;
			i_mesesNino = global.n.getEdadNino(1);
			f_pesoNino = global.n.getPesoNino(1);
			lbNinno.setText(global.n.getNombreNino(1));
			break;
			
		case MNU_OPC3:
			Log.i("DOSIF", "Pulsado 3");
			global.g_i_ninnoActivo = 2;
			i_mesesNino = global.n.getEdadNino(2);
			f_pesoNino = global.n.getPesoNino(2);
			lbNinno.setText(global.n.getNombreNino(2));
			break;
			
		case MNU_OPC4:
			Log.i("DOSIF", "Pulsado 4");
			global.g_i_ninnoActivo = 3;
			i_mesesNino = global.n.getEdadNino(3);
			f_pesoNino = global.n.getPesoNino(3);
			lbNinno.setText(global.n.getNombreNino(3));
			break;
		}
		// Reiniciamos las pulsaciones y actualizamos los deslizadores
		pulsaciones = 0;
		// pulsaciones was reset above, so these programmatic setProgress calls are taken up by the
		// counter and do not mark the chosen child as custom.
		slEdad.setProgress(i_mesesNino);
		slEdad.refreshDrawableState();
		slPeso.setProgress(devProgressF(f_pesoNino, 2, 45));
		slPeso.refreshDrawableState();
		lbPeso.setText(Float.toString(f_pesoNino) + " Kg.");
		lbEdad.setText(i_mesesNino < 36 ? i_mesesNino + " meses" : i_mesesNino / 12 + " Años");
		calcularDosis();
		return super.onOptionsItemSelected(item);
	}

	/*
	 * Actualiza los datos obtenidos de los niños en la activity ajustes
	 */
	public void actualizaDatosNinno() {
		if (global.g_i_ninnoActivo < 4) {
			f_pesoNino = global.n.getPesoNino(global.g_i_ninnoActivo);
			// A saved weight below 2 kg is raised to 2 and written back to the child record, so
			// that it fits the slider.
			if (f_pesoNino < 2) {
				f_pesoNino = 2;
				global.n.setPesoNino(global.g_i_ninnoActivo, f_pesoNino);
			}
			i_mesesNino = global.n.getEdadNino(global.g_i_ninnoActivo);
		}
	}

	/*
	 * Actualiza el nombre del niño
	 */
	public void actualizaNombreNinno() {
		if (global.g_i_ninnoActivo < 4) {
			lbNinno.setText(global.n.getNombreNino(global.g_i_ninnoActivo));
		} else {
			lbNinno.setText("Ajusta manualmente peso y edad");
		}
	}

	/*******************************************************************************************
	 * devNumAlarm Funciones para conocer el número de alarmas que tenemos que
	 * generar dia a día dependiendo de la frecuencia en la que se tomará la
	 * pauta. Como es lógico si es cada 4 horas tendremos 6 alarmas y así...
	 *******************************************************************************************/
	public int devNumAlarm(int dias, int frecuencia) {
		int numAlarmasDia = 0;
		// Frequency indices 0 to 4 stand for 4, 6, 8, 12 and 24 hours. For example, 3 days at
		// index 1 gives 12 alarms. Any other index gives 0.
		switch (frecuencia) {
		case 0:
			numAlarmasDia = 6;
			break;
		case 1:
			numAlarmasDia = 4;
			break;
		case 2:
			numAlarmasDia = 3;
			break;
		case 3:
			numAlarmasDia = 2;
			break;
		case 4:
			numAlarmasDia = 1;
			break;
		}
		return (dias * numAlarmasDia);
	}

	/***********************************************************************************
	 * Devuelve el numero de horas que debe haber entre tomas, para ello
	 * calculamos la frecuencia.
	 ***********************************************************************************/
	public int devHorasFrec(int frecuencia) {
		int aux;
		aux = 1;
		// Same index scale as devNumAlarm. An unknown index returns 1 hour.
		switch (frecuencia) {
		case 0:
			aux = 4;
			break;
		case 1:
			aux = 6;
			break;
		case 2:
			aux = 8;
			break;
		case 3:
			aux = 12;
			break;
		case 4:
			aux = 24;
			break;
		}
		return (aux);
	}

	/**********************************************************************************
	 * Devuelve el número de tomas al día según el selector de toma seleccionado.
	 **********************************************************************************/
	public int devTomasDia() {
		int frec;
		frec = 1; // sin selector, una toma al día
		if (bt4.isChecked()) {
			frec = 6; // 6 tomas al día, una cada 4 horas
		} else if (bt6.isChecked()) {
			frec = 4;
		} else if (bt8.isChecked()) {
			frec = 3;
		} else if (bt12.isChecked()) {
			frec = 2;
		} else if (bt24.isChecked()) {
			frec = 1;
		}
		return (frec);
	}

	/*************************************************************************************
	 * Generación de las observaciones. Si se cumplen los criterios se añade la
	 * dosis máxima; si no, se indican la edad y el peso mínimos.
	 *************************************************************************************/
	public void crearObservaciones(boolean b_cumplimosCriterios, double f_pesoNino) {
		String str_dosisMaxMl;
		String edadMin = "";
		String pesoMin = "";
		String str_pesoMinKg = "";
		double dosis_max;
		double dosis_maxMl = 0;

		edadMin = "La edad minima es de ";
		edadMin = edadMin + Integer.toString(i_edadMinMeses) + "m.";

		if (i_pesoMinKg == 0) {
			pesoMin = "";
		} else {
			str_pesoMinKg = String.valueOf(i_pesoMinKg);
			pesoMin = "El peso minimo es: " + str_pesoMinKg + " kg.";
		}

		// A value of 0.0 means "not set". The per-kg daily maximum (times weight) is tried first,
		// then the per-dose maximum, then the daily maximum, and the first non-zero one is used.
		if (d_dosisMaxKgMgDia != 0.0) {
			dosis_max = d_dosisMaxKgMgDia * f_pesoNino;
			str_dosisMaxMl = String.valueOf(dosis_max);
			dosis_maxMl = dosis_max * d_convEnvase;
			if (devDatosGotas()) {
				Log.i("DOSIF", "Devolvemos datos gotas");
				// Drops keep one decimal here; ml values keep two.
				dosis_maxMl = gmeth.Redondear(dosis_maxMl,1);
				str_dosisMaxMl = "La dosis max al dia es de : "
						+ String.valueOf(dosis_maxMl) + " gotas.";
			} else {
				Log.i("DOSIF", "NO devolvemos gotas");
				dosis_maxMl = gmeth.Redondear(dosis_maxMl,2);
				str_dosisMaxMl = "La dosis max al dia es de : "
						+ String.valueOf(dosis_maxMl) + " ml.";				
			}
		} else if (d_dosisMaxMgToma != 0.0) {
			dosis_max = d_dosisMaxMgToma;
			str_dosisMaxMl = String.valueOf(dosis_max) + " mg";
			dosis_maxMl = gmeth.Redondear(dosis_max * d_convEnvase, 2);
			str_dosisMaxMl = "La dosis max por toma es de:"
					+ String.valueOf(dosis_maxMl) + " ml";
		} else if (d_dosisMaxMgDia != 0.0) {
			dosis_max = d_dosisMaxMgDia;
			str_dosisMaxMl = Double.toString(dosis_max) + " mg";
			dosis_maxMl = gmeth.Redondear(dosis_max * d_convEnvase, 2);
			str_dosisMaxMl = "La dosis max por dia es de :"
					+ Double.toString(dosis_maxMl) + "ml.";
		} else {
			str_dosisMaxMl = "";
		}

		if (b_cumplimosCriterios) {
			observaciones.setText(str_observaciones + str_dosisMaxMl);
		} else {
			observaciones
					.setText("NO se cumplen los criterios para administrar este medicamento."
							+ edadMin + pesoMin + str_observaciones);
			lb_dmax.setText("No se puede calcular dosis.");
			lb_dmin.setText("No se puede calcular dosis.");
		}
	}

	public void actualizaSelector() {
		medicamentos m = new medicamentos();
		String s1 = m.devDato(ppio, 5);
		String s2 = m.devDato(ppio, 6);
		String s3 = m.devDato(ppio, 7);
		String s4 = m.devDato(ppio, 8);
		String s5 = m.devDato(ppio, 9);
		Log.i("Dosif", "Leemos datos horas ->" + s1 + s2 + s3 + s4 + s5);
		// Columns 5 to 9 hold the 4, 6, 8, 12 and 24 hour options. Only the exact string "1"
		// enables a button.
		if (s1.equals("1")) {
			bt4.setEnabled(true);
		} else {
			bt4.setEnabled(false);
		}

		if (s2.equals("1")) {
			bt6.setEnabled(true);
		} else {
			bt6.setEnabled(false);
		}

		if (s3.equals("1")) {
			bt8.setEnabled(true);
		} else {
			bt8.setEnabled(false);
		}

		if (s4.equals("1")) {
			bt12.setEnabled(true);
		} else {
			bt12.setEnabled(false);
		}

		if (s5.equals("1")) {
			bt24.setEnabled(true);
		} else {
			bt24.setEnabled(false);
		}

		// The enabled buttons are checked in the order 4, 24, 6, 12, 8, and each one unchecks the
		// others. The last enabled one in that order stays selected, so 8 h wins whenever it is
		// allowed.
		if (bt4.isEnabled()) {
			Log.i("Dosif", "bt4 activo");
			bt4.setChecked(true);
			bt8.setChecked(false);
			bt6.setChecked(false);
			bt12.setChecked(false);
			bt24.setChecked(false);
			bt4.setBackgroundResource(R.drawable.btizda);
			bt6.setBackgroundResource(R.drawable.btcentro2);
			bt8.setBackgroundResource(R.drawable.btcentro2);
			bt12.setBackgroundResource(R.drawable.btcentro2);
			bt24.setBackgroundResource(R.drawable.btdcha2);
			Log.i("Dosif", "4h Checked");
		}

		if (bt24.isEnabled()) {
			Log.i("Dosif", "bt24 activo");
			bt24.setChecked(true);
			bt4.setChecked(false);
			bt6.setChecked(false);
			bt12.setChecked(false);
			bt8.setChecked(false);
			bt4.setBackgroundResource(R.drawable.btizda1);
			bt6.setBackgroundResource(R.drawable.btcentro2);
			bt8.setBackgroundResource(R.drawable.btcentro2);
			bt12.setBackgroundResource(R.drawable.btcentro2);
			bt24.setBackgroundResource(R.drawable.btdcha);
			Log.i("Dosif", "24h Checked");

		}

		if (bt6.isEnabled()) {
			Log.i("Dosif", "bt6 activo");
			bt6.setChecked(true);
			bt4.setChecked(false);
			bt8.setChecked(false);
			bt12.setChecked(false);
			bt24.setChecked(false);
			bt4.setBackgroundResource(R.drawable.btizda1);
			bt6.setBackgroundResource(R.drawable.btcentro);
			bt8.setBackgroundResource(R.drawable.btcentro2);
			bt12.setBackgroundResource(R.drawable.btcentro2);
			bt24.setBackgroundResource(R.drawable.btdcha2);
			Log.i("Dosif", "6h Checked");
		}

		if (bt12.isEnabled()) {
			Log.i("Dosif", "bt12 activo");
			bt12.setChecked(true);
			bt4.setChecked(false);
			bt6.setChecked(false);
			bt8.setChecked(false);
			bt24.setChecked(false);

			bt4.setBackgroundResource(R.drawable.btizda1);
			bt6.setBackgroundResource(R.drawable.btcentro2);
			bt8.setBackgroundResource(R.drawable.btcentro2);
			bt12.setBackgroundResource(R.drawable.btcentro);
			bt24.setBackgroundResource(R.drawable.btdcha2);
			Log.i("Dosif", "12h Checked");
		}

		if (bt8.isEnabled()) {
			Log.i("Dosif", "bt8 activo");
			bt8.setChecked(true);
			bt4.setChecked(false);
			bt6.setChecked(false);
			bt12.setChecked(false);
			bt24.setChecked(false);
			bt4.setBackgroundResource(R.drawable.btizda1);
			bt6.setBackgroundResource(R.drawable.btcentro2);
			bt8.setBackgroundResource(R.drawable.btcentro);
			bt12.setBackgroundResource(R.drawable.btcentro2);
			bt24.setBackgroundResource(R.drawable.btdcha2);
			Log.i("Dosif", "8h Checked");

		}
	}

	/**********************************************
	 * Devuelve el peso del niño indicado.
	 **********************************************/
	public float devPesoNino(int ninoActivo) {
		return global.n.getPesoNino(ninoActivo);
	}

	/**********************************************
	 * Devuelve la edad en meses del niño indicado.
	 **********************************************/
	public int devMesesNino(int ninoActivo) {
		return global.n.getEdadNino(ninoActivo);
	}

	/*************************************************************************
	 * Determina cuando tenemos que asumir que la medida del envase y la dosis
	 * es en mg. Puede ser que el envase se marque en ml pero las dosis
	 * esteblecidas y calculadas sean en mg.
	 *************************************************************************/
	public boolean devDatosMg() {
		Log.i("DOSIF", "Entramos en datosMG");
		boolean aux = false;
		// Only the container codes listed here are treated as mg. Every case falls through to the
		// same assignment.
		switch (envase) {
		case 8:
		case 9:
		case 26:
		case 27:
		case 29:
		case 30:
		case 31:
		case 59:
			aux = true;
		}
		return (aux);
	}

	/*************************************************************************
	 * Determina cuando tenemos que asumir que la medida del envase y la dosis
	 * es en gotas.
	 *************************************************************************/
	public boolean devDatosGotas() {
		Log.i("DOSIF", "Entramos DatosGotas");
		boolean aux = false;
		switch (envase) {
		case 33:
		case 63:
			aux = true;
			break;
		}
		return (aux);
	}

	public void LeerDatos() {
		medicamentos m = new medicamentos();
		nombres n = new nombres();
		envases e = new envases();
		Log.i("LeerDatos", "ppio>" + ppio + "envase>" + envase);

		// All values come from the medicines row for ppio, except the container factor, which
		// comes from the containers row for envase. Names and the leaflet address are keyed by the
		// pair. A zero in a numeric column means the rule does not apply.
		i_familiaMedicamento = m.devDatoI(ppio, 2);
		i_envase = envase;
		d_convEnvase = e.devDatoF(envase, 2);
		i_ppioActivo = ppio;
		f_dosisMinMgKgDia = m.devDatoF(ppio, 3);
		f_dosisMaxMgKgDia = m.devDatoF(ppio, 4);
		f_dosisMinMgKgToma = m.devDatoF(ppio, 10);
		f_dosisMaxMgKgToma = m.devDatoF(ppio, 11);
		i_edadMinMeses = m.devDatoI(ppio, 12);
		i_pesoMinKg = m.devDatoI(ppio, 13);
		i_dosisMinUnicaMgDia = m.devDatoI(ppio, 15);
		i_dosisMaxUnicaMgDia = m.devDatoI(ppio, 16);
		i_dosisUnicaMgDia = m.devDatoI(ppio, 14);
		i_dosisMinUnicaMlDia = m.devDatoI(ppio, 17);
		i_dosisMaxUnicaMlDia = m.devDatoI(ppio, 18);
		f_dosisMaxMgToma = m.devDatoF(ppio, 20);
		i_dosisMaxMgDia = m.devDatoI(ppio, 21);
		str_otrasDosis = m.devDato(ppio, 22);
		str_observaciones = m.devDato(ppio, 32);
		i_segundaEdad = m.devDatoI(ppio, 23);
		i_dosisSegundaEdad = m.devDatoI(ppio, 24);
		i_dosisUnidMinEdad = m.devDatoI(ppio, 25);
		i_dosisUnidMaxEdad = m.devDatoI(ppio, 26);
		i_segundoPeso = m.devDatoI(ppio, 27);
		i_DosisMinSegundoPeso = m.devDatoI(ppio, 28);
		i_DosisMaxSegundoPeso = m.devDatoI(ppio, 29);
		d_dosisMaxKgMgDia = m.devDatoD(ppio, 19);
		d_dosisMaxMgToma = m.devDatoD(ppio, 20);
		d_dosisMaxMgDia = m.devDatoD(ppio, 21);
		www_prospecto = n.devWeb(i_ppioActivo, i_envase);
		nombresComerciales = n.devNombreComercial(i_ppioActivo, i_envase);
	}

	/*****************************************************************************
	 * En esta función vamos a calcular el número de mls que hay que
	 * administrarle a un niño. Primero vamos a determinar que tipo de medicamento
	 * es. Incluim el tipo de envase a efectos de conocer la concentracion y así
	 * tener que calcular.
	 *****************************************************************************/
	public void calcularDosis() {

		// DATOS DEL PARTICULAR
		//
		// A continuación, se va a leer los datos gurdados del particular que
		// hemos seleccionado anteriormente.
		//
		if (!leidosDatos) {
			// ppio and envase are fixed for the life of the activity, so the medicine data is read
			// once. Later calls only redo the dose arithmetic.
			LeerDatos();
			leidosDatos = true;
		}
		Log.i("DOSIF*1*","Peso : "+f_pesoNino+"Edad :"+i_mesesNino);
		// Leemos que peso y edad es la que tenemos
		if ((f_pesoNino >= i_pesoMinKg) & (i_mesesNino >= i_edadMinMeses)) {
			b_cumplimosCriterios = true;
			Log.i("calcularDosis", "Cumplimos Criterios");
		} else {
			b_cumplimosCriterios = false;
			Log.i("calcularDosis", "NO Cumplimos criterios");
		}

		// Miramos si hay una dosis distinta a partir de una segunda edad
		if (i_segundaEdad != 0) {
			b_segundaEdad = true;
		} else {
			b_segundaEdad = false;
		}

		// Miramos si hay dos tipos de peso para cambiar dosis con el?
		if (i_segundoPeso != 0) {
			b_segundoPeso = true;
		} else {
			b_segundoPeso = false;
		}

		///////////////////////////////////
		if (b_cumplimosCriterios) {
			// Miramos primero si el tipo es especial, necesita un cálculo más
			// especial y peculiar
			//
			if (str_otrasDosis.equals("")) {
				// No hay otras dosis
			} else {
				// The dose-type flags are fields and are only assigned while the criteria are met.
				// On a call where the criteria fail, they keep the values from the previous call.
				Log.i("DOSIF", "OTRAS DOSIS");
				b_otrasDosis = true;
				b_dosisUnicaMg = false;
				b_dosisUnicaMl = false;
				b_dosisMinMax = false;
			}

			// Miro si es una dosis única
			if ((i_dosisMaxUnicaMgDia != 0) & (i_dosisMinUnicaMgDia != 0)) {
				Log.i("DOSIF", "DOSIS MAX y DOSIS MIN");
				b_otrasDosis = false;
				b_dosisUnicaMg = true;
				b_dosisUnicaMl = false;
				b_dosisMinMax = false;
			}

			// Miro si es única un valor en ml.
			if ((i_dosisMaxUnicaMlDia != 0) & (i_dosisMinUnicaMlDia != 0)) {
				Log.i("DOSIF", "DOSIS MAX y MIN UNICA");
				b_otrasDosis = false;
				b_dosisUnicaMg = false;
				b_dosisUnicaMl = true;
				b_dosisMinMax = false;
			}

			// Miro si es máxima y mínima de Mg/Kg/Dia
			if ((f_dosisMaxMgKgDia != 0) & (f_dosisMinMgKgDia != 0)) {
				// These checks run in order and each later match overwrites the flags. When
				// several columns are non-zero, mg/kg/day wins over a single ml dose, which wins
				// over a single mg dose, which wins over the free-text dose.
				Log.i("DOSIF", "DOSIS MAX y MIN MGKGDIA");
				b_otrasDosis = false;
				b_dosisUnicaMg = false;
				b_dosisUnicaMl = false;
				b_dosisMinMax = true;
			}

		}

		// Ahora sacaremos la dosis que tenemos que administrar.
		//
		// Si tenemos otras dosis entonces, siempre se enviará esta información.
		//
		if (b_otrasDosis) {
			lb_dmin.setText("");
		}

		//
		// Segundo miramos si es una única y viene dado en mg.
		//
		if (b_dosisUnicaMg) {
			if (b_segundaEdad) {
				if (i_mesesNino >= i_segundaEdad) {
					auxDosisMaxima = i_dosisUnidMaxEdad;
					auxDosisMinima = i_dosisUnidMinEdad;
					auxMlMax = auxDosisMaxima * (float) d_convEnvase;
					auxMlMin = auxDosisMinima * (float) d_convEnvase;
				} else {
					auxDosisMaxima = i_dosisMaxUnicaMgDia;
					auxDosisMinima = i_dosisMinUnicaMgDia;
					auxMlMax = auxDosisMaxima * (float) d_convEnvase;
					auxMlMin = auxDosisMinima * (float) d_convEnvase;
				}
			} else {
				auxDosisMaxima = i_dosisMaxUnicaMgDia;
				auxDosisMinima = i_dosisMinUnicaMgDia;
				auxMlMax = auxDosisMaxima * (float) d_convEnvase;
				auxMlMin = auxDosisMinima * (float) d_convEnvase;
			}
		}
		//
		// Tercero miramos si es una única y viene dado en ml.
		//
		if (b_dosisUnicaMl) {
			auxDosisMaxima = i_dosisMaxUnicaMlDia;
			auxDosisMinima = i_dosisMinUnicaMlDia;

			auxMlMax = auxDosisMaxima * (float) d_convEnvase;
			auxMlMin = auxDosisMinima * (float) d_convEnvase;
			// Single ml doses are stored per day, so they are divided by the doses per day. For
			// example, 20 with a factor of 1 and 4 doses gives 5 per dose.
			auxMlMax = auxMlMax / devTomasDia();
			auxMlMin = auxMlMin / devTomasDia();
		}
		//
		// Cuarto, venga el dato en mg/kg/Dia y tengamos edad
		//
		if (b_dosisMinMax) {
			if (b_segundaEdad) {
				// Si el niño tiene al menos los meses indicados, dosis por
				// edad
				if (i_mesesNino >= i_segundaEdad) {
					// Past the second age, fixed per-dose amounts replace the weight-based figure.
					// They are not scaled by weight or divided by doses per day.
					auxDosisMaxima = i_dosisUnidMaxEdad;
					auxDosisMinima = i_dosisUnidMinEdad;
					auxMlMax = auxDosisMaxima * (float) d_convEnvase;
					auxMlMin = auxDosisMinima * (float) d_convEnvase;
				} else {
					// Daily mg per kg times weight, split across the doses per day, then scaled by
					// the container factor. For example, 15 mg/kg/day at 10 kg with 3 doses gives
					// 50 per dose before d_convEnvase is applied.
					auxDosisMaxima = (f_dosisMaxMgKgDia * f_pesoNino) / devTomasDia();
					auxDosisMinima = (f_dosisMinMgKgDia * f_pesoNino) / devTomasDia();
					auxMlMax = auxDosisMaxima * (float) d_convEnvase;
					auxMlMin = auxDosisMinima * (float) d_convEnvase;
				}
			} else {
				if (b_segundoPeso) {
					if (f_pesoNino >= i_segundoPeso) {
						// At or above the second weight, the fixed amounts apply in the same way
						// as in the second-age case. A second age, when set, takes precedence over
						// a second weight.
						auxDosisMaxima = i_DosisMaxSegundoPeso;
						auxDosisMinima = i_DosisMinSegundoPeso;
						auxMlMax = auxDosisMaxima * (float) d_convEnvase;
						auxMlMin = auxDosisMinima * (float) d_convEnvase;
					} else {
						auxDosisMaxima = (f_dosisMaxMgKgDia * f_pesoNino) / devTomasDia();
						auxDosisMinima = (f_dosisMinMgKgDia * f_pesoNino) / devTomasDia();
						auxMlMax = auxDosisMaxima * (float) d_convEnvase;
						auxMlMin = auxDosisMinima * (float) d_convEnvase;
					}
				} else {
					auxDosisMaxima = (f_dosisMaxMgKgDia * f_pesoNino) / devTomasDia();
					auxDosisMinima = (f_dosisMinMgKgDia * f_pesoNino) / devTomasDia();
					auxMlMax = auxDosisMaxima * (float) d_convEnvase;
					auxMlMin = auxDosisMinima * (float) d_convEnvase;
				}
			}
		}

		// Rounding to two decimals happens before the equality test below, so min and max that
		// differ only beyond the second decimal are shown as one dose.
		auxMlMax = gmeth.Redondear(auxMlMax, 2);
		auxMlMin = gmeth.Redondear(auxMlMin, 2);

		// Show the dose in the unit of the container (mg, drops or ml)
		//
		if (!b_otrasDosis) {
			if (auxMlMax == auxMlMin) {
				lb_dmin.setText("");
				// The mg check comes first, so a container code in both lists would be shown in
				// mg.
				if (devDatosMg()) {
					lb_dmax.setText("Dosis :" + auxMlMax + " mg");
				} else if (devDatosGotas()) {
					// Drops are truncated, not rounded, so 12.75 shows as 12.
					lb_dmax.setText("Dosis :" + (int)(auxMlMax) + " gotas");
				} else {
					lb_dmax.setText("Dosis :" + auxMlMax + " ml");
				}
			} else {
				if (devDatosMg()) {
					lb_dmax.setText("Dosis max:" + auxMlMax + " mg");
					lb_dmin.setText("Dosis min:" + auxMlMin + " mg");
				} else if (devDatosGotas()) {
					lb_dmax.setText("Dosis max:" + (int)(auxMlMax) + " gotas");
					lb_dmin.setText("Dosis min:" + (int)(auxMlMin) + " gotas");
				} else {
					lb_dmax.setText("Dosis max:" + auxMlMax + " ml");
					lb_dmin.setText("Dosis min:" + auxMlMin + " ml");
				}
			}
		} else { // Observaciones.
			lb_dmax.setText("0.0ml");
			lb_dmin.setText("0.0ml");
		}

		// This must run last. When the criteria fail, it overwrites both dose labels set above
		// with the "No se puede calcular dosis" text.
		crearObservaciones(b_cumplimosCriterios, f_pesoNino);

	}

	/**********************************************************
	 * Devuelve una string a partir de un formato de calendar.
	 ***********************************************************/
	public String fechaAString(Calendar fecha) {
		String strFecha;
		// Day/month/year with a four-digit year, for example 05/03/2014.
		DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		Date today = fecha.getTime();
		strFecha = df.format(today);
		return (strFecha);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		Log.i("DOSIF", "OnProgressChanged");
		int valorMeses;
		String unidad;
		// Hay que tener en cuenta las pulsaciones, ya que si siempre empezamos
		// a cero no da tiempo a que salga el animador.
		float aux = 0;
		// The first three calls after pulsaciones is reset to zero only increment the counter.
		// This absorbs the setProgress calls made in onCreate and onOptionsItemSelected, which
		// would otherwise switch the child to custom and recalculate.
		if (pulsaciones > 2) {
			if (seekBar.getId() == R.id.slEdad) {
				// Ages under 36 months are shown in months, and older ages in whole years by
				// integer division. Progress 40 shows "3 Años", while i_mesesNino keeps the full
				// 40.
				if (progress < 36) {
					valorMeses = progress;
					unidad = " meses";
				} else {
					valorMeses = progress / 12;
					unidad = " Años";
				}
				lbEdad.setText(Integer.toString(valorMeses) + unidad);
				i_mesesNino = progress; // Aqui cojemos la edad
				// Cambiamos el nombre del niño Seleccionado a Personalizado y
				// el niño en activo a 5

				lbNinno.setText("PERSONALIZADO");
				global.ultimoValorEdad = progress;
				// The value 5 marks hand-set weight and age. It fails the "< 4" checks in onCreate
				// and createNotGoogle, so no alarms are created for custom values.
				global.g_i_ninnoActivo = 5;
				calcularDosis();
			} else if (seekBar.getId() == R.id.slPesoAjustes) {
				// Even progress values land on whole kilograms and odd ones on half kilograms.
				// Progress 17 gives 2.5 + 8 = 10.5 kg, and progress 86, the slider maximum, gives
				// 2 + 43 = 45 kg.
				if ((progress % 2) == 0) {
					aux = 2;
				} else {
					aux = 2.5f;
				}
				global.ultimoValorPeso = aux + (progress / 2);
				lbPeso.setText(String.valueOf(global.ultimoValorPeso) + " Kgr");
				f_pesoNino = global.ultimoValorPeso;
				// Cambiamos el nombre del niño Seleccionado a Personalizado y
				// el niño en activo a 5
				lbNinno.setText("PERSONALIZADO");
				global.g_i_ninnoActivo = 5;
				calcularDosis();
			}
		} else {
			pulsaciones++;
		}
	}

	public int devHoras(int frecuencia) {
		int horas = 0;
		// Index 0 gives 0 hours, indices 1 to 5 give 4, and any other index gives 0.
		switch (frecuencia) {
		case 0:
			horas = 0;
			break;
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			horas = 4;
			break;
		}
		return (horas);
	}

	public void createNotGoogle(int which) {
		if ((global.g_i_ninnoActivo < 4) & b_cumplimosCriterios) {
			Log.i("DOSIF", "Pulsamos boton");
			String nombreNin;
			Calendar fechaFin;
			Calendar fechaIni;
			Calendar fechaNotificacion;
			String texto1;
			String texto2;
			int numNotificaciones;
			nombreNin = global.n.getNombreNino(global.g_i_ninnoActivo);
			fechaIni = Calendar.getInstance();
			// which is the zero-based position in the day list, so choosing "5" gives which = 4.
			// That is 4 days added to the end date, and devTomasDia() * 5 notifications.
			fechaFin = gmeth.sumaDias(Calendar.getInstance(), which);
			fechaNotificacion = fechaIni;

			// devTomasDia() da las tomas al dia del selector marcado
			numNotificaciones = devTomasDia() * (which + 1);
			//
			Log.i("DOSIF", "numNotificaciones =>" + numNotificaciones);
			Log.i("DOSIF", "fecha final =>" + gmeth.fechaAString(fechaFin));

			// Montas el array de tratamientos.
			String linea1 = nombreNin + " - " + gmeth.fechaAString(fechaIni)
					+ " al " + gmeth.fechaAString(fechaFin);
			String linea2 = lbPpio.getText() + " " + lbEnvase.getText() + "\n"
					+ lb_dmin.getText() + " " + lb_dmax.getText();
			global.tratamientos.apila(linea1,linea2);
			// Creo dos texto, uno para el titulo y otro para las lineas
			texto1 = nombreNin + "-" + lbPpio.getText();
			texto2 = lbEnvase.getText() + " " + lb_dmin.getText() + " " + lb_dmax.getText();
			Uri alarmSound = RingtoneManager
					.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			//
			// ----------------------------------------------------------------------------
			//
			for (int i = 0; i < numNotificaciones; i++) {
				NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
						this)
						.setSmallIcon(R.drawable.ic_launcher)
						.setContentTitle(texto1)
						.setVibrate(
								new long[] { 1000, 1000, 1000, 1000, 1000 })
						.setSound(alarmSound)
						.setWhen(gmeth.devCalendarLong(fechaNotificacion))
						.setContentText(texto2);

				Intent resultIntent = new Intent(this, MainActivity.class);

				TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
				stackBuilder.addParentStack(MainActivity.class);

				stackBuilder.addNextIntent(resultIntent);
				PendingIntent resultPendingIntent = stackBuilder
						.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

				mBuilder.setContentIntent(resultPendingIntent);
				NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

				// Each dose gets its own id, so no notification replaces another, not even one of an
				// earlier treatment. The next one is timed one dose interval later.
				mNotificationManager.notify(++ultimoAviso, mBuilder.build());
				fechaNotificacion.add(Calendar.HOUR_OF_DAY, 24 / devTomasDia());
			}
		}
	}

	/********************************************************************************************
	 * En función del Id de origen, hace una cosa u otra con el código.
	 ********************************************************************************************/
	@Override
	public void onClick(View v) {
		AlertDialog.Builder popup = new AlertDialog.Builder(v.getContext());
		switch (v.getId()) {
		case R.id.lb_ppioDosif:
			// Cuando pulsamos el nombre del medicamento mostramos los
			// Nombres Comerciales
			popup.setTitle("Nombres Comerciales");
			popup.setMessage(nombresComerciales);
			popup.show();
			break;
		case R.id.lb_familiaDosif:
			popup.setTitle("Nombres Comerciales");
			popup.setMessage(nombresComerciales);
			popup.show();
			break;
		case R.id.lbEnvaseDosif:
			popup.setTitle("Nombres Comerciales");
			popup.setMessage(nombresComerciales);
			popup.show();
			break;
		case R.id.toggleButton1:
			bt4.setBackgroundResource(R.drawable.btizda);
			bt6.setBackgroundResource(R.drawable.btcentro2);
			bt8.setBackgroundResource(R.drawable.btcentro2);
			bt12.setBackgroundResource(R.drawable.btcentro2);
			bt24.setBackgroundResource(R.drawable.btdcha2);
			bt4.setChecked(true);
			bt6.setChecked(false);
			bt8.setChecked(false);
			bt12.setChecked(false);
			bt24.setChecked(false);
			global.numTomasDia = 6;
			calcularDosis();
			break;
		case R.id.toggleButton2:
			bt4.setBackgroundResource(R.drawable.btizda1);
			bt6.setBackgroundResource(R.drawable.btcentro);
			bt8.setBackgroundResource(R.drawable.btcentro2);
			bt12.setBackgroundResource(R.drawable.btcentro2);
			bt24.setBackgroundResource(R.drawable.btdcha2);
			bt6.setChecked(true);
			bt4.setChecked(false);
			bt8.setChecked(false);
			bt12.setChecked(false);
			bt24.setChecked(false);
			global.numTomasDia = 4;
			calcularDosis();
			break;
		case R.id.toggleButton3:
			bt4.setBackgroundResource(R.drawable.btizda1);
			bt6.setBackgroundResource(R.drawable.btcentro2);
			bt8.setBackgroundResource(R.drawable.btcentro);
			bt12.setBackgroundResource(R.drawable.btcentro2);
			bt24.setBackgroundResource(R.drawable.btdcha2);
			bt8.setChecked(true);
			bt6.setChecked(false);
			bt4.setChecked(false);
			bt12.setChecked(false);
			bt24.setChecked(false);
			global.numTomasDia = 3;
			calcularDosis();
			break;
		case R.id.toggleButton4:
			bt4.setBackgroundResource(R.drawable.btizda1);
			bt6.setBackgroundResource(R.drawable.btcentro2);
			bt8.setBackgroundResource(R.drawable.btcentro2);
			bt12.setBackgroundResource(R.drawable.btcentro);
			bt24.setBackgroundResource(R.drawable.btdcha2);
			bt12.setChecked(true);
			bt6.setChecked(false);
			bt8.setChecked(false);
			bt4.setChecked(false);
			bt24.setChecked(false);
			global.numTomasDia = 2;
			calcularDosis();
			break;
		case R.id.toggleButton5:
			bt4.setBackgroundResource(R.drawable.btizda1);
			bt6.setBackgroundResource(R.drawable.btcentro2);
			bt8.setBackgroundResource(R.drawable.btcentro2);
			bt12.setBackgroundResource(R.drawable.btcentro2);
			bt24.setBackgroundResource(R.drawable.btdcha);
			bt24.setChecked(true);
			bt6.setChecked(false);
			bt8.setChecked(false);
			bt12.setChecked(false);
			bt4.setChecked(false);
			global.numTomasDia = 1;
			calcularDosis();
			break;
		case R.id.btalarmas:
			AlertDialog.Builder selecDias = new AlertDialog.Builder(
					v.getContext());
			String[] numD = { "1", "2", "3", "4", "5", "6", "7", "8", "9",
					"10", "11", "12", "13", "14", "15" };
			selecDias.setTitle("Numero de dias");
			selecDias.setItems(numD, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// which is the index into numD, one less than the number of days shown.
					createNotGoogle(which);
				}
			});
			selecDias.show();
			break;
		case R.id.btprospecto:
			// This part of code shows the prospecto, using the web address
			// stored for the pair (ppio medicamento y envase).
			if (www_prospecto.equals("")) {
				popup.setTitle("ATENCION");
				popup.setMessage("No existe prospecto para este medicamento");
				popup.show();
			} else {
				// The leaflet address is passed under the key "web". REQUEST_CODE identifies the
				// result when Prospecto returns.
				Intent i = new Intent(getBaseContext(), Prospecto.class);
				i.putExtra("web",www_prospecto);
				startActivityForResult(i, REQUEST_CODE);
			}
		default:
			break;
		}
	}
}
