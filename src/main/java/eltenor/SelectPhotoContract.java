/*
 * Concrete select-photo contract that supplies the createIntent its abstract parent leaves open,
 * forwarding it to a native method, while parseResult is inherited. Construction passes through
 * the parent constructor first, and only this class's guard activates the managed peer.
 */
package eltenor;

public class SelectPhotoContract
	extends eltenor.AcquirePhotoContract
	implements
		mono.android.IGCUserPeer
{
	
	
	public SelectPhotoContract ()
	{
		super ();
		if (getClass () == SelectPhotoContract.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.Helpers.Contracts.SelectPhotoContract, CommunicateApp.Droid", "", this, new java.lang.Object[] {  });
		}
	}
	
	public SelectPhotoContract (android.content.Context context)
	{
		// The context is not given to the base constructor; it reaches only the managed peer
		// through the activation arguments.
		super ();
		if (getClass () == SelectPhotoContract.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.Helpers.Contracts.SelectPhotoContract, CommunicateApp.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}
	
	
	public android.content.Intent createIntent (android.content.Context context, java.lang.Object input)
	{
		return n_createIntent (context, input);
	}
	
	private native android.content.Intent n_createIntent (android.content.Context context, java.lang.Object input);
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
