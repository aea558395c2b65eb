/*
 * Concrete take-photo contract: createIntent is forwarded to native code and parseResult comes
 * from the abstract parent, which forwards it likewise. Its own refList is separate from the
 * parent's private one, and the overriding reference methods use only this one.
 */
package eltenor;

public class TakePhotoContract
	extends eltenor.AcquirePhotoContract
	implements
		mono.android.IGCUserPeer
{
	
	
	public TakePhotoContract ()
	{
		super ();
		// For new TakePhotoContract(), super() reaches the parent guard with getClass equal to
		// TakePhotoContract, which fails there, so activation happens once, here.
		if (getClass () == TakePhotoContract.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.Helpers.Contracts.TakePhotoContract, CommunicateApp.Droid", "", this, new java.lang.Object[] {  });
		}
	}
	
	public TakePhotoContract (android.content.Context context)
	{
		super ();
		if (getClass () == TakePhotoContract.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.Helpers.Contracts.TakePhotoContract, CommunicateApp.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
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
