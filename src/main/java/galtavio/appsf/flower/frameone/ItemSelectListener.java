/*
 * Callback that receives the integer position of a selected item.
 */
package galtavio.appsf.flower.frameone;

public interface ItemSelectListener {
    public void onItemSelected(int position);
}
