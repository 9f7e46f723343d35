/* Stand-in for the game engine's C++ side, which is not part of this program (see README).
 * It defines each native method that the Java layer declares; each one logs its call with its
 * arguments to standard error and returns a default (0, false or null). It computes nothing. */
#include <jni.h>
#include <stdio.h>

static void log_str(JNIEnv *env, const char *name, jstring s) {
    const char *c = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
    fprintf(stderr, " %s=%s", name, c ? c : "null");
    if (c) (*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_EngineRenderer_nativeInit(JNIEnv *env, jclass cls, jint a0, jint a1) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.EngineRenderer.nativeInit");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, " a1=%d", (int) a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_EngineRenderer_nativeRender(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.EngineRenderer.nativeRender");
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_EngineRenderer_nativeSurfaceChanged(JNIEnv *env, jclass cls, jint a0, jint a1) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.EngineRenderer.nativeSurfaceChanged");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, " a1=%d", (int) a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_EngineRenderer_nativeTouchesBegin(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.EngineRenderer.nativeTouchesBegin");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, " a1=%f", (double) a1);
    fprintf(stderr, " a2=%f", (double) a2);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_EngineRenderer_nativeTouchesEnd(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.EngineRenderer.nativeTouchesEnd");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, " a1=%f", (double) a1);
    fprintf(stderr, " a2=%f", (double) a2);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_EngineRenderer_nativeTouchesMove(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.EngineRenderer.nativeTouchesMove");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, " a1=%f", (double) a1);
    fprintf(stderr, " a2=%f", (double) a2);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_EngineRenderer_nativeTouchesCancel(JNIEnv *env, jclass cls, jint a0, jfloat a1, jfloat a2) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.EngineRenderer.nativeTouchesCancel");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, " a1=%f", (double) a1);
    fprintf(stderr, " a2=%f", (double) a2);
    fprintf(stderr, "\n");
}

JNIEXPORT jboolean JNICALL Java_welteTor_expressionOve_palDeadMiddleware_EngineRenderer_nativeKeyEvent(JNIEnv *env, jclass cls, jint a0, jboolean a1) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.EngineRenderer.nativeKeyEvent");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, " a1=%d", (int) a1);
    fprintf(stderr, "\n");
    return 0;
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_EngineRenderer_nativeOnPause(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.EngineRenderer.nativeOnPause");
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_EngineRenderer_nativeOnResume(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.EngineRenderer.nativeOnResume");
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_EngineRenderer_nativeInsertText(JNIEnv *env, jclass cls, jstring a0) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.EngineRenderer.nativeInsertText");
    log_str(env, "a0", a0);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_EngineRenderer_nativeDeleteBackward(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.EngineRenderer.nativeDeleteBackward");
    fprintf(stderr, "\n");
}

JNIEXPORT jstring JNICALL Java_welteTor_expressionOve_palDeadMiddleware_EngineRenderer_nativeGetContentText(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.EngineRenderer.nativeGetContentText");
    fprintf(stderr, "\n");
    return 0;
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_FocusHelper_temporaryEquivalentTag(JNIEnv *env, jclass cls, jint a0) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.FocusHelper.temporaryEquivalentTag");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_PlayerController_queueButtonsHy(JNIEnv *env, jclass cls, jint a0, jint a1) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.PlayerController.queueButtonsHy");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, " a1=%d", (int) a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_audioFeatureIterative_parentModuleInvo(JNIEnv *env, jclass cls, jstring a0) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.audioFeatureIterative.parentModuleInvo");
    log_str(env, "a0", a0);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_audioFeatureIterative_liAttSoftware(JNIEnv *env, jclass cls, jstring a0) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.audioFeatureIterative.liAttSoftware");
    log_str(env, "a0", a0);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_audioFeatureIterative_heaFo(JNIEnv *env, jclass cls, jstring a0) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.audioFeatureIterative.heaFo");
    log_str(env, "a0", a0);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_equalityFuNetwork_concreteSuspendFram(JNIEnv *env, jclass cls, jstring a0, jint a1) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.equalityFuNetwork.concreteSuspendFram");
    log_str(env, "a0", a0);
    fprintf(stderr, " a1=%d", (int) a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_equalityFuNetwork_definitionCompiler(JNIEnv *env, jclass cls, jstring a0, jint a1, jint a2, jboolean a3, jfloat a4, jboolean a5) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.equalityFuNetwork.definitionCompiler");
    log_str(env, "a0", a0);
    fprintf(stderr, " a1=%d", (int) a1);
    fprintf(stderr, " a2=%d", (int) a2);
    fprintf(stderr, " a3=%d", (int) a3);
    fprintf(stderr, " a4=%f", (double) a4);
    fprintf(stderr, " a5=%d", (int) a5);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_equalityFuNetwork_exitConLiteral(JNIEnv *env, jclass cls, jstring a0, jint a1) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.equalityFuNetwork.exitConLiteral");
    log_str(env, "a0", a0);
    fprintf(stderr, " a1=%d", (int) a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_equalityFuNetwork_streamPixelBus(JNIEnv *env, jclass cls, jstring a0, jint a1, jint a2, jfloat a3, jboolean a4) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.equalityFuNetwork.streamPixelBus");
    log_str(env, "a0", a0);
    fprintf(stderr, " a1=%d", (int) a1);
    fprintf(stderr, " a2=%d", (int) a2);
    fprintf(stderr, " a3=%f", (double) a3);
    fprintf(stderr, " a4=%d", (int) a4);
    fprintf(stderr, "\n");
}

JNIEXPORT jint JNICALL Java_welteTor_expressionOve_palDeadMiddleware_geneModemInfo_instanceSoftwareMes(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.geneModemInfo.instanceSoftwareMes");
    fprintf(stderr, "\n");
    return 0;
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_hardOrd_compPass(JNIEnv *env, jobject self, jint a0, jint a1, jlong a2, jlong a3, jlong a4) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.hardOrd.compPass");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, " a1=%d", (int) a1);
    fprintf(stderr, " a2=%lld", (long long) a2);
    fprintf(stderr, " a3=%lld", (long long) a3);
    fprintf(stderr, " a4=%lld", (long long) a4);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_hardOrd_sofAssignFlash(JNIEnv *env, jobject self, jint a0, jint a1, jint a2, jstring a3, jbyteArray a4) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.hardOrd.sofAssignFlash");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, " a1=%d", (int) a1);
    fprintf(stderr, " a2=%d", (int) a2);
    log_str(env, "a3", a3);
    fprintf(stderr, " a4=byte[%d]", a4 ? (int) (*env)->GetArrayLength(env, a4) : -1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_maintainLibrary_interactsFirLo(JNIEnv *env, jclass cls, jfloat a0, jfloat a1, jfloat a2, jlong a3) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.maintainLibrary.interactsFirLo");
    fprintf(stderr, " a0=%f", (double) a0);
    fprintf(stderr, " a1=%f", (double) a1);
    fprintf(stderr, " a2=%f", (double) a2);
    fprintf(stderr, " a3=%lld", (long long) a3);
    fprintf(stderr, "\n");
}

JNIEXPORT jint JNICALL Java_welteTor_expressionOve_palDeadMiddleware_platformMod_assemblyAssociated(JNIEnv *env, jclass cls, jint a0) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.platformMod.assemblyAssociated");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, "\n");
    return 0;
}

JNIEXPORT jint JNICALL Java_welteTor_expressionOve_palDeadMiddleware_platformMod_controlMe(JNIEnv *env, jclass cls, jstring a0, jstring a1, jstring a2) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.platformMod.controlMe");
    log_str(env, "a0", a0);
    log_str(env, "a1", a1);
    log_str(env, "a2", a2);
    fprintf(stderr, "\n");
    return 0;
}

JNIEXPORT jint JNICALL Java_welteTor_expressionOve_palDeadMiddleware_platformMod_disEntSt(JNIEnv *env, jclass cls, jint a0) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.platformMod.disEntSt");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, "\n");
    return 0;
}

JNIEXPORT jint JNICALL Java_welteTor_expressionOve_palDeadMiddleware_platformMod_serializationHandlerStat(JNIEnv *env, jclass cls, jint a0, jstring a1, jstring a2) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.platformMod.serializationHandlerStat");
    fprintf(stderr, " a0=%d", (int) a0);
    log_str(env, "a1", a1);
    log_str(env, "a2", a2);
    fprintf(stderr, "\n");
    return 0;
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_printStatement_heOverheadDia(JNIEnv *env, jclass cls, jint a0) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.printStatement.heOverheadDia");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_printStatement_interactsModule(JNIEnv *env, jclass cls, jint a0, jstring a1, jint a2) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.printStatement.interactsModule");
    fprintf(stderr, " a0=%d", (int) a0);
    log_str(env, "a1", a1);
    fprintf(stderr, " a2=%d", (int) a2);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_welteTor_expressionOve_palDeadMiddleware_printStatement_specializationPatt(JNIEnv *env, jclass cls, jint a0, jstring a1) {
    fprintf(stderr, "engine: welteTor.expressionOve.palDeadMiddleware.printStatement.specializationPatt");
    fprintf(stderr, " a0=%d", (int) a0);
    log_str(env, "a1", a1);
    fprintf(stderr, "\n");
}

JNIEXPORT jboolean JNICALL Java_galsaTo_randomItem_forRadian_printRoutSequential_Xr(JNIEnv *env, jclass cls, jboolean a0) {
    fprintf(stderr, "engine: galsaTo.randomItem.forRadian.printRoutSequential.Xr");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, "\n");
    return 0;
}

JNIEXPORT void JNICALL Java_galsaTo_randomItem_forRadian_printRoutSequential_grEa5pJdX3YSidwU6qj9(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: galsaTo.randomItem.forRadian.printRoutSequential.grEa5pJdX3YSidwU6qj9");
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_randomItem_infiFu_constDireEva_recRange(JNIEnv *env, jclass cls, jint a0, jstring a1) {
    fprintf(stderr, "engine: galsaTo.randomItem.infiFu.constDireEva.recRange");
    fprintf(stderr, " a0=%d", (int) a0);
    log_str(env, "a1", a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_randomItem_infiFu_constDireEva_bandwidthIfRadian(JNIEnv *env, jclass cls, jstring a0, jstring a1, jstring a2) {
    fprintf(stderr, "engine: galsaTo.randomItem.infiFu.constDireEva.bandwidthIfRadian");
    log_str(env, "a0", a0);
    log_str(env, "a1", a1);
    log_str(env, "a2", a2);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_randomItem_infiFu_constDireEva_fractalBi(JNIEnv *env, jclass cls, jint a0, jstring a1) {
    fprintf(stderr, "engine: galsaTo.randomItem.infiFu.constDireEva.fractalBi");
    fprintf(stderr, " a0=%d", (int) a0);
    log_str(env, "a1", a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_randomItem_infiFu_constDireEva_containmentBooleanDestructor(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: galsaTo.randomItem.infiFu.constDireEva.containmentBooleanDestructor");
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_randomItem_infiFu_constDireEva_radiConRec(JNIEnv *env, jclass cls, jstring a0, jstring a1, jstring a2, jstring a3) {
    fprintf(stderr, "engine: galsaTo.randomItem.infiFu.constDireEva.radiConRec");
    log_str(env, "a0", a0);
    log_str(env, "a1", a1);
    log_str(env, "a2", a2);
    log_str(env, "a3", a3);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_randomItem_infiFu_constDireEva_serverSetterGuar(JNIEnv *env, jclass cls, jint a0, jstring a1) {
    fprintf(stderr, "engine: galsaTo.randomItem.infiFu.constDireEva.serverSetterGuar");
    fprintf(stderr, " a0=%d", (int) a0);
    log_str(env, "a1", a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_randomItem_infiFu_constDireEva_raDef(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: galsaTo.randomItem.infiFu.constDireEva.raDef");
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_randomItem_infiFu_constDireEva_clImm(JNIEnv *env, jclass cls, jint a0, jstring a1) {
    fprintf(stderr, "engine: galsaTo.randomItem.infiFu.constDireEva.clImm");
    fprintf(stderr, " a0=%d", (int) a0);
    log_str(env, "a1", a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_randomItem_infiFu_constDireEva_moSc(JNIEnv *env, jclass cls, jstring a0, jstring a1, jstring a2, jstring a3, jstring a4) {
    fprintf(stderr, "engine: galsaTo.randomItem.infiFu.constDireEva.moSc");
    log_str(env, "a0", a0);
    log_str(env, "a1", a1);
    log_str(env, "a2", a2);
    log_str(env, "a3", a3);
    log_str(env, "a4", a4);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_randomItem_infiFu_constDireEva_customOrdinaryLis(JNIEnv *env, jclass cls, jint a0, jstring a1) {
    fprintf(stderr, "engine: galsaTo.randomItem.infiFu.constDireEva.customOrdinaryLis");
    fprintf(stderr, " a0=%d", (int) a0);
    log_str(env, "a1", a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_randomItem_infiFu_constDireEva_deIns(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: galsaTo.randomItem.infiFu.constDireEva.deIns");
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_randomItem_infiFu_constDireEva_ordinarySplitterClipboard(JNIEnv *env, jclass cls, jint a0, jstring a1) {
    fprintf(stderr, "engine: galsaTo.randomItem.infiFu.constDireEva.ordinarySplitterClipboard");
    fprintf(stderr, " a0=%d", (int) a0);
    log_str(env, "a1", a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_formalDo_reMethodPerformance_interactsMa_applyKeyValue(JNIEnv *env, jclass cls, jstring a0, jstring a1) {
    fprintf(stderr, "engine: galsaTo.formalDo.reMethodPerformance.interactsMa.applyKeyValue");
    log_str(env, "a0", a0);
    log_str(env, "a1", a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_formalDo_reMethodPerformance_interactsMa_mostBack(JNIEnv *env, jclass cls, jstring a0, jstring a1, jint a2) {
    fprintf(stderr, "engine: galsaTo.formalDo.reMethodPerformance.interactsMa.mostBack");
    log_str(env, "a0", a0);
    log_str(env, "a1", a1);
    fprintf(stderr, " a2=%d", (int) a2);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_formalDo_reMethodPerformance_interactsMa_qualifiedStatus(JNIEnv *env, jclass cls, jstring a0, jint a1) {
    fprintf(stderr, "engine: galsaTo.formalDo.reMethodPerformance.interactsMa.qualifiedStatus");
    log_str(env, "a0", a0);
    fprintf(stderr, " a1=%d", (int) a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_formalDo_reMethodPerformance_interactsMa_prExportNe(JNIEnv *env, jclass cls, jstring a0) {
    fprintf(stderr, "engine: galsaTo.formalDo.reMethodPerformance.interactsMa.prExportNe");
    log_str(env, "a0", a0);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_formalDo_reMethodPerformance_seriTaskBase_invariantsIteCom(JNIEnv *env, jclass cls, jint a0, jint a1) {
    fprintf(stderr, "engine: galsaTo.formalDo.reMethodPerformance.seriTaskBase.invariantsIteCom");
    fprintf(stderr, " a0=%d", (int) a0);
    fprintf(stderr, " a1=%d", (int) a1);
    fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_galsaTo_formalDo_reMethodPerformance_moCheckedFor_commSlConc_debDedEqual(JNIEnv *env, jclass cls, jstring a0) {
    fprintf(stderr, "engine: galsaTo.formalDo.reMethodPerformance.moCheckedFor.commSlConc.debDedEqual");
    log_str(env, "a0", a0);
    fprintf(stderr, "\n");
}
