/*
 * Settings screen that lists four child names; each name button opens the per-child editor
 * Ajustes_Ninos for that child, and a separate entry opens Sobre_App. Before launching the editor,
 * onClick stores the child index twice: as the string extra "nino", and in global.g_i_ninnoActivo,
 * which the editor also reads. Names come from global.n and are re-read in onCreate, onStart,
 * onRestart and onResume. The editor saves in its own onPause, which runs before this screen
 * restarts, so a renamed child shows here on return.
 */
package com.weldarix.dosificadormin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class Ajustes extends Activity implements View.OnClickListener {

	private Button bt1,bt2,bt3,bt4;
	private TextView lb1,lbNino1,lbNino2,lbNino3,lbNino4;
	protected static final int REQUEST_CODE =  10;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);		
        setContentView(R.layout.activity_ajustes);
        this.bt1=(Button)findViewById(R.id.btnino1);
        this.bt2=(Button)findViewById(R.id.btnino2);
        this.bt3=(Button)findViewById(R.id.btnino3);
        this.bt4=(Button)findViewById(R.id.btnino4);
        this.lbNino1=(TextView)findViewById(R.id.lbNinno1);
        this.lbNino2=(TextView)findViewById(R.id.lbNinno2);
        this.lbNino3=(TextView)findViewById(R.id.lbNinno3);
        this.lbNino4=(TextView)findViewById(R.id.lbNinno4);
		// The about entry is a TextView rather than a Button, but it shares the same click
		// listener and onClick tells it apart by its id.
		this.lb1=(TextView)findViewById(R.id.btabout);
        
        this.bt1.setOnClickListener(this);
        this.bt2.setOnClickListener(this);
        this.bt3.setOnClickListener(this);
        this.bt4.setOnClickListener(this);
        this.lb1.setOnClickListener(this);
        actualizaNombreNinno();
	}
	
	/**
	 * Indexes 0 to 3 match the extras "0" to "3" sent by onClick, so each label shows the child
	 * that the matching button edits.
	 */
	public void actualizaNombreNinno(){
		this.lbNino1.setText(global.n.getNombreNino(0));
		this.lbNino2.setText(global.n.getNombreNino(1));
		this.lbNino3.setText(global.n.getNombreNino(2));
		this.lbNino4.setText(global.n.getNombreNino(3));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.ajustes, menu);
		// Returning false keeps the inflated menu from being shown on this screen.
		return false;
	}

	@Override
	public void onClick(View v) {
		 Intent i;
		
		// The extra is a String, so Ajustes_Ninos parses it back with Integer.valueOf. Setting
		// global.g_i_ninnoActivo as well matters because the editor loads name and weight from
		// that field rather than from the extra.
		switch(v.getId()){
		case R.id.btnino1: 	i = new Intent(getBaseContext(), Ajustes_Ninos.class);
							i.putExtra("nino","0");
							global.g_i_ninnoActivo=0;
							break;
		case R.id.btnino2: 	i = new Intent(getBaseContext(), Ajustes_Ninos.class);
							i.putExtra("nino","1");
							global.g_i_ninnoActivo=1;
							break;
		case R.id.btnino3: 	i = new Intent(getBaseContext(), Ajustes_Ninos.class);
							i.putExtra("nino","2");
							global.g_i_ninnoActivo=2;
							break;
		case R.id.btnino4: 	i = new Intent(getBaseContext(), Ajustes_Ninos.class);
							i.putExtra("nino", "3");
							global.g_i_ninnoActivo=3;
							break;
		case R.id.btabout: 	i= new Intent(getBaseContext(), Sobre_App.class);
							break;
		default:			i= new Intent(getBaseContext(), MainActivity.class);
							break;
		}
		startActivityForResult(i, REQUEST_CODE);
		
	}

    @Override
    public void onResume()
    {
        super.onResume();
        actualizaNombreNinno();        
    }

    
    @Override
    public void onRestart()
    {
        super.onRestart();
        actualizaNombreNinno();
    }
    @Override
    public void onStart(){
    	super.onStart();
        actualizaNombreNinno();
    }
}
