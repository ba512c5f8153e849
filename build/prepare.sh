#!/usr/bin/env bash
# Build step (generate-sources), run by Maven from the project folder:
#  1. unzips each AAR that Maven copied to target/aar/{main,test}: its classes (and libs/*.jar)
#     go to target/aar-classes and target/classes (test AARs: target/test-classes), its res/ to aapt;
#     ARouter's classes are jetified first (they name android.support.v4), and its LogisticsCenter
#     gets the app's route tables registered (build/RegisterRoutes.java);
#  2. aapt compiles the manifest, src/main/res, stubs/res and the AARs' res into
#     target/resources.ap_ and writes R.java for the app, the library packages and each AAR;
#  3. builds the native stand-ins (stubs/native) into target/native;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
T=target
X=$T/aar-x
mkdir -p $T/classes $T/test-classes $X $T/aar-classes $T/aar-test-classes

unzip_aars() { # $1 = folder of AARs, $2 = where their classes go
  for aar in $(find "$1" -name '*.aar' | sort); do
    name=$(basename "$aar" .aar)
    d=$X/$name
    [ -f "$d/.done" ] && [ "$d/.done" -nt "$aar" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then
      jar="$d/classes.jar"
      if [[ $name == arouter-api-* ]]; then
        java -cp "$JETIFIER_CP" build/Jetify.java "$jar" "$d/classes-jetified.jar"
        jar="$d/classes-jetified.jar"
      fi
      unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
    fi
    for lib in "$d"/libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -d "$2" -x 'META-INF/*'; done
    touch "$d/.done"
  done
}
unzip_aars $T/aar/main $T/aar-classes
unzip_aars $T/aar/test $T/aar-test-classes

# ARouter finds its route tables by scanning the APK's dex files, which this host lacks: as ARouter's
# register plugin does, LogisticsCenter.loadRouterMap() gets a register(...) call per root, providers
# and interceptors table (ARouter's own and the app's, by their file names in src/main/java)
lc=com/alibaba/android/arouter/core/LogisticsCenter.class
routes=$(ls src/main/java/com/alibaba/android/arouter/routes | sed -n 's/^\(ARouter\$\$\(Root\|Providers\|Interceptors\)\$\$.*\)\.java$/\1/p' | sort)
names="ARouter\$\$Root\$\$arouterapi ARouter\$\$Providers\$\$arouterapi $routes"
names=$(for n in $names; do echo -n "com.alibaba.android.arouter.routes.$n "; done)
stamp=$T/aar-x/routes.registered
if [ ! -f $stamp ] || [ "$(cat $stamp)" != "$names" ]; then
  [ -f $T/aar-x/LogisticsCenter.class.orig ] || cp $T/aar-classes/$lc $T/aar-x/LogisticsCenter.class.orig
  cp $T/aar-x/LogisticsCenter.class.orig $T/aar-classes/$lc
  java -cp "$JETIFIER_CP" build/RegisterRoutes.java $T/aar-classes/$lc $names
  echo -n "$names" > $stamp
fi
cp -r $T/aar-classes/. $T/classes/
cp -r $T/aar-test-classes/. $T/test-classes/

# aapt: the app's resources over the libraries'
res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
pkgs=(com.dradabex.ymlibrary cn.dalnonor.stepsview)
for aar in $(find $T/aar/main -name '*.aar' | sort); do
  d=$X/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r src/main/res
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

# Native stand-ins: one empty library under each name the app loads
mkdir -p $T/native
if [ -f stubs/native/libraries.txt ]; then
  for lib in $(cat stubs/native/libraries.txt); do
    [ -f $T/native/lib$lib.so ] || gcc -shared -fPIC -o $T/native/lib$lib.so stubs/native/empty.c
  done
fi

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dradabex.allapp
EOF
