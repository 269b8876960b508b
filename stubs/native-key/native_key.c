/*
 * Stand-in for the app's native library behind commercialization Util.stringFromJNI, which holds the request-signing key. The real key is not in the project
 * and is not recovered: this library answers the key of the shared setting that the replacement
 * server checks signatures with, as ServerSetting.signKey() does: the system property
 * youzi.signKey, else the environment variable YOUZI_SIGN_KEY, else "local-sign-key".
 * Built by Maven (pom.xml, exec "native-key") into target/native/libnative-key.so; MyApplication
 * loads it.
 */
#include <jni.h>
#include <stdlib.h>

static jstring sign_key(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get_property = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                       "(Ljava/lang/String;)Ljava/lang/String;");
    jstring name = (*env)->NewStringUTF(env, "youzi.signKey");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get_property, name);
    if (value != NULL && (*env)->GetStringLength(env, value) > 0) {
        return value;
    }
    const char *from_env = getenv("YOUZI_SIGN_KEY");
    return (*env)->NewStringUTF(env, from_env != NULL && *from_env ? from_env : "local-sign-key");
}

JNIEXPORT jstring JNICALL Java_com_raldador_commercialization_util_Util_stringFromJNI(JNIEnv *env, jclass cls) {
    return sign_key(env);
}
