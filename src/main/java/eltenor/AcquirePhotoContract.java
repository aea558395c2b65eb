/*
 * Abstract photo-acquisition activity result contract whose Java side only forwards parseResult to
 * a native method and leaves createIntent to its subclasses, as the select and take contracts
 * supply it. Each constructor activates the linked managed peer, and refList holds Java objects
 * the peer hands over.
 */
package eltenor;

public abstract class AcquirePhotoContract
	extends androidx.activity.result.contract.ActivityResultContract
	implements
		mono.android.IGCUserPeer
{
	
	
	public AcquirePhotoContract ()
	{
		super ();
		// Activation runs only when this exact class is being built; for a subclass getClass
		// differs, so the subclass constructor activates instead and the peer is not created
		// twice.
		if (getClass () == AcquirePhotoContract.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.Helpers.Contracts.AcquirePhotoContract, CommunicateApp.Droid", "", this, new java.lang.Object[] {  });
		}
	}
	
	public AcquirePhotoContract (android.content.Context context)
	{
		super ();
		if (getClass () == AcquirePhotoContract.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.Helpers.Contracts.AcquirePhotoContract, CommunicateApp.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}
	
	
	public java.lang.Object parseResult (int resultCode, android.content.Intent intent)
	{
		return n_parseResult (resultCode, intent);
	}
	
	private native java.lang.Object n_parseResult (int resultCode, android.content.Intent intent);
	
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
