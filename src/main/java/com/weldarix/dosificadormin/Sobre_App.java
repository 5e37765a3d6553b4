/*
 * Shows a full-screen "about" screen with two buttons. One button opens a dialog that displays the
 * app description string resource. The other takes the text typed in a field and hands it to a
 * chooser of email apps, prefilled with a subject and recipient from string resources. If the
 * field is empty, a warning dialog is shown instead of the chooser.
 */
package com.weldarix.dosificadormin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

public class Sobre_App extends Activity {
	private Button btSobre, btEnviar;
	private AlertDialog.Builder popup;
	private EditText comentarios;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which is why this call comes
		// first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sobre__app);
		btSobre = (Button) this.findViewById(R.id.btSobreEstaApp);
		btEnviar = (Button) this.findViewById(R.id.btEnviarMail);
		comentarios = (EditText) this.findViewById(R.id.txtEnviarMail);
		
		btSobre.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// A new builder is created on every click, so each tap shows a fresh dialog. The
				// null listener means the button only dismisses it.
				popup = new AlertDialog.Builder(v.getContext());
		        popup.setTitle("SOBRE ESTA APLICACION");
		        popup.setMessage(R.string.sobre);
		        popup.setPositiveButton("LEIDO", null);
		        popup.show();
			}
			
		});
		
		btEnviar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only an exactly empty field triggers the warning. Text made of spaces alone
				// still passes and is sent.
				if(!comentarios.getText().toString().equals("")){
					Intent i = new Intent(Intent.ACTION_SEND);  
				    final String msg = comentarios.getText().toString();
				    final String dest = getString(R.string.dirMail);
				    final String asunto = getString(R.string.asunto);
				    i.putExtra(Intent.EXTRA_TEXT, msg);
				    i.putExtra(Intent.EXTRA_SUBJECT, asunto);
				    // EXTRA_EMAIL expects a String array, even for a single recipient.
				    i.putExtra(Intent.EXTRA_EMAIL, new String[]{dest});
				    // The message/rfc822 type makes the chooser offer email clients rather than
				    // every app that can share plain text.
				    i.setType("message/rfc822");  
				    startActivity(Intent.createChooser(i, "Selecciona el cliente de correo"));
				}else{
					AlertDialog.Builder alerta;
						alerta = new AlertDialog.Builder(v.getContext());
				        alerta.setTitle("ATENCION");
				        alerta.setMessage("No has escrito ningun comentarios");
				        alerta.show();
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sobre__app, menu);
		// Returning false tells Android not to display the options menu, even though it was
		// inflated.
		return false;
	}

}
