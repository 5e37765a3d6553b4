/*
 * Resolves the launcher activity through the package manager instead of naming it, so what runs is
 * whatever the manifest marks as MAIN/LAUNCHER. The activity is started with the same intent a
 * launcher would send. Then it prints the latest dialog, the five tab labels and each row of
 * listView1.
 */
package com.weldarix.dosificadormin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start under Robolectric, its host here: finds the launcher activity of the packaged
 * manifest, starts it and prints what the first screen shows. Run it with the README's start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {
	@Test
	public void arranca() throws Exception {
		Context contexto = RuntimeEnvironment.getApplication();
		Intent inicio = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(contexto.getPackageName());
		// get(0) takes the first match and throws if the manifest declares no launcher activity.
		ResolveInfo lanzador = contexto.getPackageManager().queryIntentActivities(inicio, 0).get(0);
		// An explicit component makes the intent the activity receives match the one a launcher
		// sends.
		inicio.setClassName(contexto, lanzador.activityInfo.name);
		Class<? extends Activity> clase = Class.forName(lanzador.activityInfo.name).asSubclass(Activity.class);
		Activity pantalla = Robolectric.buildActivity(clase, inicio).setup().get();

		System.out.println("Actividad de inicio: " + lanzador.activityInfo.name);
		// The latest dialog is whatever the start screen showed; MainActivityTest expects it to be
		// the "ADVERTENCIA" warning.
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("[" + shadowOf(dialogo).getTitle() + "] " + shadowOf(dialogo).getMessage());
		StringBuilder pestannas = new StringBuilder("Pestañas:");
		for (int id : new int[] {R.id.btselec1, R.id.btselec2, R.id.btselec3, R.id.btselec4, R.id.btselec5}) {
			pestannas.append(" [").append(((Button) pantalla.findViewById(id)).getText()).append("]");
		}
		System.out.println(pestannas);
		ListView lista = (ListView) pantalla.findViewById(R.id.listView1);
		System.out.println("Recientes: " + lista.getCount() + " filas");
		for (int i = 0; i < lista.getCount(); i++) {
			// Each row holds the name and the package separated by a newline, so the newline is
			// replaced to print one line per row.
			System.out.println("  " + lista.getItemAtPosition(i).toString().replace("\n", " - "));
		}
	}
}
