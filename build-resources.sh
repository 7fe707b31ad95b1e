#!/usr/bin/env bash
# Stands in for the Android build's resource step: Debian's aapt compiles the app's resources and
# those of its AARs into R.java for each package and a resources apk that Robolectric reads. The
# AARs' classes are unpacked into target/classes, since Maven puts no AAR on a class path.
set -euo pipefail
t=target
rm -rf $t/aar-x
mkdir -p $t/aar-x $t/generated-sources/r $t/classes
res=() pkgs=()
for aar in $t/aar/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
    if [ -d "$d/res" ]; then
        # aapt (v1) takes ids in values only as <item type="id">.
        [ -f "$d/res/values/values.xml" ] && sed -i 's/<id name=/<item type="id" name=/' "$d/res/values/values.xml"
        res+=(-S "$d/res")
    fi
    [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J $t/generated-sources/r -F $t/resources.ap_
