/*
 * Stand-in for the base activity of QMUI's arch module (com.qmuiteam:arch, not served): an
 * AppCompatActivity whose back press goes through E(), so subclasses can take it over.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class b extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        E();
    }

    protected void E() {
        super.onBackPressed();
    }
}
