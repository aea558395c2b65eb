/*
 * Stand-in for the .NET for Android runtime's binding of the peers' native n_* methods: each
 * boxes its arguments and hands (instance, method name, arguments) to TypeManager.invoke, the
 * stand-in's managed side, and returns what that gives back. An exception it throws stays pending
 * and so comes out of the native call unchanged. Classes are looked up inside each call, through
 * the loader of the class that declares the native.
 */
#include <jni.h>

static jobject box (JNIEnv *env, const char *class, const char *signature, jvalue value)
{
	jclass type = (*env)->FindClass (env, class);
	return (*env)->CallStaticObjectMethodA (env, type, (*env)->GetStaticMethodID (env, type, "valueOf", signature), &value);
}

#define I(x) box (env, "java/lang/Integer", "(I)Ljava/lang/Integer;", (jvalue) { .i = x })
#define F(x) box (env, "java/lang/Float", "(F)Ljava/lang/Float;", (jvalue) { .f = x })
#define J(x) box (env, "java/lang/Long", "(J)Ljava/lang/Long;", (jvalue) { .j = x })

static jobject invoke (JNIEnv *env, jobject self, const char *name, jobject *args, int count)
{
	jobjectArray array = (*env)->NewObjectArray (env, count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, array, i, args [i]);
	jclass manager = (*env)->FindClass (env, "mono/android/TypeManager");
	jmethodID entry = (*env)->GetStaticMethodID (env, manager, "invoke", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
	return (*env)->CallStaticObjectMethod (env, manager, entry, self, (*env)->NewStringUTF (env, name), array);
}

static jboolean unbox (JNIEnv *env, jobject result)
{
	if (result == NULL)
		return JNI_FALSE;
	return (*env)->CallBooleanMethod (env, result, (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Boolean"), "booleanValue", "()Z"));
}

/* One JNI function: the class as package_Class, the method, its parameters in parentheses, then the boxed arguments. */
#define PARAMS(...) __VA_ARGS__
#define ENTRY(type, class, name, params, ...) JNIEXPORT type JNICALL Java_##class##_n_1##name (JNIEnv *env, PARAMS params) \
	{ jobject args [] = { NULL, __VA_ARGS__ }; jobject result = invoke (env, self, #name, args + 1, sizeof args / sizeof *args - 1);
#define VOID(class, name, params, ...) ENTRY (void, class, name, params, __VA_ARGS__) (void) result; }
#define OBJECT(class, name, params, ...) ENTRY (jobject, class, name, params, __VA_ARGS__) return result; }
#define BOOLEAN(class, name, params, ...) ENTRY (jboolean, class, name, params, __VA_ARGS__) return unbox (env, result); }

VOID (cyrefen_AnimationListener, onAnimationUpdate, (jobject self, jobject animator), animator)
VOID (cyrefen_ClearSearchText, afterTextChanged, (jobject self, jobject editable), editable)
VOID (cyrefen_ClearSearchText, beforeTextChanged, (jobject self, jobject text, jint start, jint count, jint after), text, I (start), I (count), I (after))
VOID (cyrefen_ClearSearchText, onTextChanged, (jobject self, jobject text, jint start, jint before, jint count), text, I (start), I (before), I (count))
VOID (cyrefen_DoubleTapZoom, run, (jobject self))
OBJECT (eltenor_AcquirePhotoContract, parseResult, (jobject self, jint resultCode, jobject intent), I (resultCode), intent)
OBJECT (eltenor_AcquirePhotoPermissionContract, createIntent, (jobject self, jobject context, jobject input), context, input)
OBJECT (eltenor_AcquirePhotoPermissionContract, parseResult, (jobject self, jint resultCode, jobject intent), I (resultCode), intent)
OBJECT (eltenor_SelectPhotoContract, createIntent, (jobject self, jobject context, jobject input), context, input)
OBJECT (eltenor_TakePhotoContract, createIntent, (jobject self, jobject context, jobject input), context, input)
OBJECT (lanrenix_Model2DFragment, onCreateView, (jobject self, jobject inflater, jobject container, jobject state), inflater, container, state)
VOID (lanrenix_Model2DFragment, onDestroyView, (jobject self))
OBJECT (lanrenix_Model3DFragment, onCreateView, (jobject self, jobject inflater, jobject container, jobject state), inflater, container, state)
VOID (lanrenix_Model3DFragment, onViewCreated, (jobject self, jobject view, jobject state), view, state)
VOID (lanrenix_Model3DFragment, onDestroyView, (jobject self))
BOOLEAN (lanrenix_Model3DFragment, onTouch, (jobject self, jobject view, jobject event), view, event)
BOOLEAN (lanrenix_Model3DFragment, onDown, (jobject self, jobject event), event)
BOOLEAN (lanrenix_Model3DFragment, onFling, (jobject self, jobject start, jobject end, jfloat x, jfloat y), start, end, F (x), F (y))
VOID (lanrenix_Model3DFragment, onLongPress, (jobject self, jobject event), event)
BOOLEAN (lanrenix_Model3DFragment, onScroll, (jobject self, jobject start, jobject end, jfloat x, jfloat y), start, end, F (x), F (y))
VOID (lanrenix_Model3DFragment, onShowPress, (jobject self, jobject event), event)
BOOLEAN (lanrenix_Model3DFragment, onSingleTapUp, (jobject self, jobject event), event)
BOOLEAN (lanrenix_Model3DFragment, onDoubleTap, (jobject self, jobject event), event)
BOOLEAN (lanrenix_Model3DFragment, onDoubleTapEvent, (jobject self, jobject event), event)
BOOLEAN (lanrenix_Model3DFragment, onSingleTapConfirmed, (jobject self, jobject event), event)
VOID (lanrenix_Model3DFragment, onGlobalLayout, (jobject self))
VOID (mibevan_AndroidGLRenderer, doFrame, (jobject self, jlong time), J (time))
VOID (seltezo_NotificationSettingsViewHolder, onClick, (jobject self, jobject view), view)
OBJECT (soldavo_AttachmentAlertDialog, onCreateDialog, (jobject self, jobject state), state)
VOID (soldavo_AttachmentAlertDialog, dismiss, (jobject self))
OBJECT (soldavo_CustomProgressDialog, onCreateDialog, (jobject self, jobject state), state)
OBJECT (soldavo_SimpleDialog, onCreateDialog, (jobject self, jobject state), state)
VOID (soldavo_SimpleDialog, onCreate, (jobject self, jobject state), state)
VOID (soldavo_SimpleDialog, onStart, (jobject self))
VOID (soldavo_SimpleDialog, dismiss, (jobject self))
VOID (soldavo_SimpleDialog, onCancel, (jobject self, jobject dialog), dialog)
VOID (soldavo_SimpleDialog, onClick, (jobject self, jobject dialog, jint which), dialog, I (which))
