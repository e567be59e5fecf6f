#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class paths (the
# app's into target/classes, the tests' into target/test-classes) and links the app's resources
# with theirs through Debian's aapt: R for the app and each library package, and the resource
# package with the assets that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$1"
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=() packages=()
for side in main test; do
    classes=$T/classes
    [ $side = test ] && classes=$T/test-classes
    for aar in "$T"/aars/$side/*/*.aar; do
        d=$T/aar/$(basename "$aar" .aar)
        unzip -q -o "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
        done
        if [ $side = main ] && [ -d "$d/res" ]; then
            # aapt1 reads neither <id> in values, android: attributes given a format again, nor
            # "@id/" that no file declares.
            find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
            find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e \
                's{<attr\b[^>]*name="android:[^>]*>}{(my $t = $&) =~ s/\s+format="[^"]*"//; $t}ge' {} +
            find "$d/res" \( -path '*/layout*/*' -o -path '*/xml*/*' -o -path '*/menu*/*' \) -name '*.xml' \
                -exec sed -i 's/"@id\//"@+id\//g' {} +
            res+=(-S "$d/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
        fi
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.continuum.read.pdf
EOF
