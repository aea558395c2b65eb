/*
 * Java peer of a managed permission result whose request code and granted flag live only on the
 * managed side, since no Java field stores them. The static block links the class when it loads,
 * and each constructor activates the peer.
 */
package eltenor;

public class AcquiredPermission
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CommunicateApp.Droid.Helpers.Contracts.AcquiredPermission, CommunicateApp.Droid", AcquiredPermission.class, __md_methods);
	}
	
	
	public AcquiredPermission ()
	{
		super ();
		if (getClass () == AcquiredPermission.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.Helpers.Contracts.AcquiredPermission, CommunicateApp.Droid", "", this, new java.lang.Object[] {  });
		}
	}
	
	public AcquiredPermission (int requestCode, boolean granted)
	{
		super ();
		if (getClass () == AcquiredPermission.class) {
			// Parameter types are joined with a colon in the order of the argument array, so
			// requestCode maps to System.Int32 and granted to System.Boolean.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.Helpers.Contracts.AcquiredPermission, CommunicateApp.Droid", "System.Int32, System.Private.CoreLib:System.Boolean, System.Private.CoreLib", this, new java.lang.Object[] { requestCode, granted });
		}
	}
	
	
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
