#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks each AAR's classes onto the class path (test-only AARs onto
# the test class path), makes R and the resource package with aapt (the app's res first, then the AARs'),
# and writes the test_config.properties that Robolectric reads.
set -e
framework_res=$1
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r $t/test-classes/com/android/tools
res=""
pkgs=""
for a in $t/aar-test/*.aar; do
    n=$(basename "$a" .aar)
    into=$t/test-classes
    [ -f "$t/aar-main/$n.aar" ] && into=$t/classes
    unzip -qo "$a" -d "$t/aar/$n"
    for j in "$t/aar/$n/classes.jar" "$t/aar/$n"/libs/*.jar; do
        # unzip says 11 for a jar that holds only META-INF
        if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$into" || [ $? -eq 11 ]; fi
    done
    if [ "$into" = "$t/classes" ] && [ -d "$t/aar/$n/res" ]; then
        res="$res -S $t/aar/$n/res"
        p=$(grep -o 'package="[^"]*"' "$t/aar/$n/AndroidManifest.xml" | cut -d'"' -f2)
        pkgs="$pkgs${pkgs:+:}$p"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
    -S src/main/res $res --extra-packages "$pkgs" -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
    "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
