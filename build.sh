# Builds the app and runs its test.
set -e
npm ci
rm -rf build
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]'
for a in build/lib/*.aar; do unzip -q $a -d ${a%.aar}; done
sed -i 's/<id /<item type="id" /' build/lib/*/res/values/values.xml
C=node_modules/@capacitor/android/capacitor/src/main
aapt package -m -J build -M src/main/AndroidManifest.xml -S $C/res $(printf ' -S %s' build/lib/*/res) --auto-add-overlay \
 -I build/lib/android-all-*.jar -A src/main/assets -A $C/assets -F build/res.apk --custom-package com.getcapacitor.android \
 --extra-packages $(grep -ho 'package="[^"]*' build/lib/*/AndroidManifest.xml | cut -c10- | paste -sd:)
J=build/classes:src/test/resources:$(echo build/lib/*.jar build/lib/*/classes.jar | tr ' ' :)
javac -d build/classes -cp $J $(find src/*/java $C/java build -name '*.java')
java -cp $J org.junit.runner.JUnitCore com.dalletor.speed.MainActivityTest
