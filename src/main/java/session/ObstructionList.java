/*
 * Keeps views as ViewReference entries in insertion order and answers membership by a linear scan.
 */
package session;

import android.view.View;

import reference.ViewReference;

import java.util.ArrayList;

public class ObstructionList {
	private final ArrayList<ViewReference> obstructions;

	public ObstructionList(){
		obstructions = new ArrayList<>();
	}

	public void add(View view){
		// No duplicate check is made, so adding the same view twice keeps two entries.
		this.obstructions.add(new ViewReference(view));
	}

	public boolean containsObstruction(View view){
		for(ViewReference ref:obstructions){
			if(ref.contains(view)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the backing list itself, not a copy.
	 */
	public ArrayList<ViewReference> getObstructionList(){
		return obstructions;
	}

}
