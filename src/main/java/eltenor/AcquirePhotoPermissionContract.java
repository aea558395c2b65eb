/*
 * Activity result contract for the photo permission request whose createIntent and parseResult
 * both forward to native methods, so the Java side holds no logic of its own. Each constructor
 * activates the managed peer with a type signature matching its arguments, and refList keeps
 * strong references the peer adds until monodroidClearReferences empties it.
 */
package eltenor;

public class AcquirePhotoPermissionContract
	extends androidx.activity.result.contract.ActivityResultContract
	implements
		mono.android.IGCUserPeer
{
	
	
	public AcquirePhotoPermissionContract ()
	{
		super ();
		if (getClass () == AcquirePhotoPermissionContract.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.Helpers.Contracts.AcquirePhotoPermissionContract, CommunicateApp.Droid", "", this, new java.lang.Object[] {  });
		}
	}
	
	public AcquirePhotoPermissionContract (int value)
	{
		super ();
		if (getClass () == AcquirePhotoPermissionContract.class) {
			// The int is boxed into an Integer in the argument array and described as
			// System.Int32, so the managed constructor taking one int is chosen.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.Helpers.Contracts.AcquirePhotoPermissionContract, CommunicateApp.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { value });
		}
	}
	
	
	public android.content.Intent createIntent (android.content.Context context, java.lang.Object input)
	{
		return n_createIntent (context, input);
	}
	
	private native android.content.Intent n_createIntent (android.content.Context context, java.lang.Object input);
	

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
