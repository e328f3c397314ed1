package reference;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds a view weakly, so a session never keeps a view alive.
 */
public class ViewReference<T extends View> {

	private WeakReference<T> reference;

	public ViewReference(T view){
		set(view);
	}

	public T get(){
		return reference.get();
	}

	public void set(T view){
		reference = new WeakReference<>(view);
	}

	public boolean isEmpty(){
		return reference.get() == null;
	}

	public boolean contains(View view){
		return view != null && reference.get() == view;
	}
}
