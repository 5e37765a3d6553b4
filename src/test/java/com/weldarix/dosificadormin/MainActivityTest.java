package com.weldarix.dosificadormin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void inicioMuestraAdvertenciaYCincoPestannas() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		AlertDialog advertencia = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(advertencia.isShowing());
		assertEquals("ADVERTENCIA", shadowOf(advertencia).getTitle());
		assertTrue(shadowOf(advertencia).getMessage().toString().contains("médico"));
		String[] palabras = {"recientes", "nombres", "familias", "tratamientos", "ajustes"};
		int[] pestannas = {R.id.btselec1, R.id.btselec2, R.id.btselec3, R.id.btselec4, R.id.btselec5};
		for (int i = 0; i < pestannas.length; i++) {
			assertEquals(palabras[i], ((Button) main.findViewById(pestannas[i])).getText().toString());
		}
	}
}
