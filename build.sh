#!/usr/bin/env bash
# The Android Gradle plugin's part: AARs, Capacitor from npm, aapt2 resources and R; then mvn test.
set -e
T=target; C=$T/package/capacitor/src/main; mkdir -p $T/classes $T/gen
mvn -q dependency:copy-dependencies
(cd $T && tar xzf $(npm pack -q @capacitor/android@6.2.1))
aapt2 compile --dir $C/res -o $T/cap.zip
for a in $T/dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt2 link -o $T/app.apk -I $T/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets $R -R $T/cap.zip --auto-add-overlay --java $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d $T/classes -cp "$T/classes:$T/dependency/*" $(find $T/gen $C/java -name '*.java')
mvn test
