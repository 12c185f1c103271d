/*
 * Callback reporting a dialog's chosen index together with the selected item array.
 */
package galtavio.appsf.flower.frameone;

import android.content.DialogInterface;

public interface DialogChoiceListener {
    void onChoice(DialogInterface dialogInterface, int selected, Integer[] selectedItems);
}
