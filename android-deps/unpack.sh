#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars, runs Debian's aapt over the app's and the
# libraries' resources (R classes + resource apk) and writes Robolectric's test_config.properties.
set -euo pipefail
target=$PWD/target
rm -rf "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
resargs=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [ ! -f "$dir/.unpacked" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || [ $? -eq 11 ]; fi
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || [ $? -eq 11 ]; }
    done
    if [ -d "$dir/res" ]; then
      # Debian's aapt (aapt1) reads neither <id name=".."/> nor a format on an android: attr inside a styleable.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:[^"]+")#<attr \1#g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  [ -d "$dir/res" ] && resargs+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
app=$(cd .. && pwd)/src/main
# One assets folder for aapt: the libraries' (e.g. ThreeTenABP's time-zone data), then the app's.
rm -rf "$target/assets" && mkdir -p "$target/assets"
for dir in "$target"/aar/*/assets "$app/assets"; do
  [ -d "$dir" ] && cp -r "$dir"/. "$target/assets"/
done
assets=(-A "$target/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'nl.valneno.nummi' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$app/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$app/res" "${resargs[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
# aapt1 knows no navigation resource type: the graphs are res/xml/navigation_*.xml, and the app's R gets
# an R.navigation class naming the same ids, as the code calls them.
r=$target/generated-sources/r/nl/valneno/nummi/R.java
fields=$(sed -n 's/^ *public static final int \(navigation_[A-Za-z0-9_]*\)=\(0x[0-9a-f]*\);/        public static final int \1=\2;/p' \
  <(sed -n '/public static final class xml {/,/^    }/p' "$r"))
python3 - "$r" "$fields" <<'PY'
import sys
path, fields = sys.argv[1], sys.argv[2]
src = open(path).read()
i = src.rindex('}')
open(path, 'w').write(src[:i] + '    public static final class navigation {\n' + fields + '\n    }\n' + src[i:])
PY
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$app/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=nl.valneno.nummi
PROPS
