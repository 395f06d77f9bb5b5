#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml): puts the AARs' classes on the class path, gathers
# the sources that are compiled (src/main/java and stubs/, less buildtools/left-out.txt), links the resources
# with aapt2 so that the ids of the checked-in R.java files stay as they are, writes an R class for each
# library package and tells Robolectric where the linked resources are.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
tools=$root/buildtools
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar-classes" "$target/aar"

# 1. AARs: classes.jar and libs/*.jar into target/aar-classes; res/ (rewritten for aapt2 2.19) compiled once.
flats=()
IFS=: read -r -a aars < "$target/aars.txt" || true
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/aar-classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      python3 "$tools/rtools.py" rewrite-res "$dir/res"
      aapt2 compile --dir "$dir/res" -o "$dir/res.flat.zip"
    fi
    touch "$dir/.done"
  fi
  [ -f "$dir/res.flat.zip" ] && flats+=("$dir/res.flat.zip")
done

# target/classes starts from the AARs' classes alone, so that no class of a left-out file lingers there.
rm -rf "$target/classes" "$target/kotlin-classes"
cp -al "$target/aar-classes" "$target/classes"

# 2. Sources: both compilers read target/src, which holds every source file but those on the leave-out list.
rm -rf "$target/src" && mkdir -p "$target/src"
(cd "$root/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's#^\./##' |
  grep -vxF -f <(grep -v '^#' "$tools/left-out.txt" | sed '/^$/d') |
  tar -C "$root/src/main/java" -cf - -T - | tar -C "$target/src" -xf -
[ -d "$root/stubs" ] && cp -r "$root/stubs/." "$target/src/"

# 3. Resources: the app's res last, so that it wins; ids pinned to the checked-in R.java files.
rm -rf "$target/res" && mkdir -p "$target/res"
aapt2 compile --dir "$root/src/main/res" -o "$target/res/app.flat.zip"
python3 "$tools/rtools.py" stable-ids "$root/src/main/java" "$root/src/main/res" > "$target/res/stable-ids.txt"
links=()
for f in "${flats[@]}"; do links+=(-R "$f"); done
aapt2 link -o "$target/resources.ap_" --manifest "$root/src/main/AndroidManifest.xml" -I "$framework" \
  --auto-add-overlay --no-version-vectors "${links[@]}" -R "$target/res/app.flat.zip" \
  -A "$root/src/main/assets" --stable-ids "$target/res/stable-ids.txt" --output-text-symbols "$target/res/R.txt"
python3 "$tools/rtools.py" check-ids "$root/src/main/java" "$target/res/R.txt"

# 4. An R class for each library package, with the linked ids, compiled beside the AARs' classes.
rm -rf "$target/res/r-src" && mkdir -p "$target/res/r-src"
python3 "$tools/rtools.py" library-r "$target/aar" "$target/res/R.txt" "$target/res/r-src"
find "$target/res/r-src" -name '*.java' > "$target/res/r-src.list"
javac -nowarn -encoding UTF-8 --release 17 -d "$target/classes" @"$target/res/r-src.list"

# 5. Robolectric reads the linked resources through test_config.properties; no test class of an earlier build stays.
rm -rf "$target/test-classes" && mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=ralroren.sytaro
EOF
