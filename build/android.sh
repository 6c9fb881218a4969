#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpacks the AARs onto the class path, links the
# app's resources with every library's through Debian's aapt (R classes and target/resources.ap_),
# and writes Robolectric's test_config.properties. Run by the build (generate-sources).
set -euo pipefail
base=$1
out=$2
aars=$out/aars
mkdir -p "$aars" "$out/classes" "$out/test-config/com/android/tools"

# 1. AARs: classes.jar and libs/*.jar into target/classes (META-INF/*.kotlin_module kept), res/ copied
#    with the fixes that aapt 1 needs.
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -x 'META-INF/*' -d "$out/classes"
    unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$out/classes" 2>/dev/null || true
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  touch "$dir/.done"
done

# 2. The framework table that aapt 1 reads: resources.arsc and AndroidManifest.xml of android-all 14.
fw=$out/framework/framework-res.zip
if [ ! -f "$fw" ]; then
  tmp=$out/framework/x; rm -rf "$tmp"; mkdir -p "$tmp"
  unzip -q -o "$out"/framework/android-all-14-*.jar resources.arsc AndroidManifest.xml -d "$tmp"
  (cd "$tmp" && zip -q -0 "$fw" resources.arsc AndroidManifest.xml)
fi

# 3. One aapt call links the app's resources with every library's.
# app.res.compat and app.res.ids: the tree reads library ids through an R of those packages.
res_args=(); pkgs=(com.google.android.material androidx.constraintlayout.widget app.res.compat app.res.ids)
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'net.evtaria.valroza' | paste -sd: -)
rdir=$out/generated-sources/r
rm -rf "$rdir"; mkdir -p "$rdir"
app_res=()
[ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
aapt package -f -m --auto-add-overlay -J "$rdir" -M "$base/src/main/AndroidManifest.xml" \
  "${app_res[@]}" "${res_args[@]}" -I "$fw" -F "$out/resources.ap_" --extra-packages "$extra"

# 4. Robolectric finds the manifest and the linked resources through this file.
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=net.evtaria.valroza
PROPS
